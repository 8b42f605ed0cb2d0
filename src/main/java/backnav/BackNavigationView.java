package backnav;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationView;

/**
 * A navigation view that handles back gestures while its drawer is open: v holds its back
 * callback, r says whether the drawer's corners follow a back gesture, and q is the corner size
 * the gesture has set (0 when none).
 */
public class BackNavigationView extends NavigationView {
    public final BackCallbackHolder v;
    public boolean r;
    public int q;

    public BackNavigationView(Context context, AttributeSet attrs, BackCallbackHolder backCallbackHolder) {
        super(context, attrs);
        this.v = backCallbackHolder;
    }

    /**
     * Applies the corner size q to the drawer of the given size, so the view is redrawn.
     */
    public void g(int width, int height) {
        invalidate();
    }
}
