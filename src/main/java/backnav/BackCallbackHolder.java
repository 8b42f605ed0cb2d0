package backnav;

import android.view.View;

import back.BackHandler;

/**
 * Back handling of one view: handler registers targetView's back callback with the window. A
 * null handler means the platform has no back dispatcher to register with.
 */
public final class BackCallbackHolder {
    public final Object handler;
    public final Object targetView;

    public BackCallbackHolder(BackHandler handler, View targetView) {
        this.handler = handler;
        this.targetView = targetView;
    }

    /**
     * Starts listening for back events ahead of the app's own back callbacks.
     */
    public void attachWithPriorityOverlay() {
        BackHandler backHandler = (BackHandler) this.handler;
        if (backHandler != null) {
            backHandler.attach((View) this.targetView, true);
        }
    }
}
