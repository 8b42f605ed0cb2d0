package drawer;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout's drag callback for one edge: gravity is Gravity.LEFT (3) or Gravity.RIGHT (5),
 * dragger the helper that moves that edge's drawer, drawer the layout.
 */
public final class EdgeDragCallback {
    public final int gravity;
    public final ViewDragHelper dragger;
    public final DrawerLayout drawer;

    public EdgeDragCallback(DrawerLayout drawer, ViewDragHelper dragger, int gravity) {
        this.drawer = drawer;
        this.dragger = dragger;
        this.gravity = gravity;
    }
}
