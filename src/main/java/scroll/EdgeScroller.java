package scroll;

import android.view.View;
import android.widget.ListView;

/**
 * Auto-scrolls a list while a touch rests near its top or bottom edge. targetView receives the
 * cancel event and the animation frames; list is the view scrolled.
 */
public final class EdgeScroller {
    public final ScrollAnimator animator = new ScrollAnimator();
    public final View targetView;
    public final ListView list;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public EdgeScroller(ListView list) {
        this.targetView = list;
        this.list = list;
    }

    /**
     * True while the animator has a vertical velocity and the list can still scroll that way.
     */
    public boolean shouldAnimate() {
        float velocityY = animator.velocityY;
        return velocityY != 0.0F && list.canScrollList(velocityY > 0.0F ? 1 : -1);
    }
}
