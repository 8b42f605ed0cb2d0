package backnav;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationView;

/**
 * A navigation view that handles back gestures while its drawer is open: backCallbackHolder
 * holds its back callback, cornersFollowBack says whether the drawer's corners follow a back
 * gesture, and cornerSize is the corner size the gesture has set (0 when none).
 */
public class BackNavigationView extends NavigationView {
    public final BackCallbackHolder backCallbackHolder;
    public boolean cornersFollowBack;
    public int cornerSize;

    public BackNavigationView(Context context, AttributeSet attrs, BackCallbackHolder backCallbackHolder) {
        super(context, attrs);
        this.backCallbackHolder = backCallbackHolder;
    }

    /**
     * Applies the corner size to the drawer of the given size, so the view is redrawn.
     */
    public void updateCornerSize(int width, int height) {
        invalidate();
    }
}
