package androidx.customview.widget;

/**
 * Reaches ViewDragHelper's package-private drag-state setter, which its set-idle runnable calls.
 */
public final class ViewDragHelperAccess {

    private ViewDragHelperAccess() {
    }

    public static void setDragState(ViewDragHelper helper, int state) {
        helper.setDragState(state);
    }
}
