package tasks;

import backnav.BackCallbackHolder;

/**
 * Runnable posted to run one call later on the view's thread; kind 15 starts a back callback
 * holder's listening with priority overlay.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((BackCallbackHolder) this.target).attachWithPriorityOverlay();
                return;
        }
    }
}
