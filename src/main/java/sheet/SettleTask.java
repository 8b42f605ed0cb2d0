package sheet;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.callback.TaskRunnable;

/**
 * BottomSheetBehavior's settle runnable state: pending is true while a run is queued on view,
 * and targetState is the state applied once settling ends.
 */
public final class SettleTask {
    public final Object behavior;
    public final View view;
    public boolean pending;
    public int targetState;

    public SettleTask(Object behavior, View view, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
    }

    /**
     * Queues one more settle step for the next animation frame, unless one is already queued.
     */
    public void schedule(int targetState) {
        this.targetState = targetState;
        if (!pending) {
            ViewCompat.postOnAnimation(view, new TaskRunnable(8, this));
            pending = true;
        }
    }
}
