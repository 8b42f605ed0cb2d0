package androidx.drawerlayout.widget;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Reaches DrawerLayout's non-public drawer lookup, children-cancelled flag and peeking flag, which
 * its edge-peek runnable uses.
 */
public final class DrawerLayoutAccess {

    private DrawerLayoutAccess() {
    }

    public static View findDrawerWithGravity(DrawerLayout drawerLayout, int gravity) {
        return drawerLayout.findDrawerWithGravity(gravity);
    }

    /**
     * True once ACTION_CANCEL was sent to the children for the current touch stream. The flag is
     * private, so it is read and written reflectively.
     */
    public static boolean childrenCanceledTouch(DrawerLayout drawerLayout) {
        try {
            return childrenCanceledTouchField().getBoolean(drawerLayout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setChildrenCanceledTouch(DrawerLayout drawerLayout, boolean canceled) {
        try {
            childrenCanceledTouchField().setBoolean(drawerLayout, canceled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field childrenCanceledTouchField() throws NoSuchFieldException {
        Field field = DrawerLayout.class.getDeclaredField("mChildrenCanceledTouch");
        field.setAccessible(true);
        return field;
    }

    public static void setPeeking(DrawerLayout.LayoutParams layoutParams, boolean peeking) {
        layoutParams.isPeeking = peeking;
    }
}
