package back;

import android.view.View;

/**
 * Registers a view's back callback with the window's back dispatcher and removes it again.
 */
public interface BackHandler {
    /**
     * With priorityOverlay, the callback goes before the app's own back callbacks.
     */
    void attach(View view, boolean priorityOverlay);

    void detach(View view);
}
