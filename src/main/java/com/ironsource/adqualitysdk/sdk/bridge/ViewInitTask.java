/*
 * First of a three-task chain. When the FrameDispatcher has no listener, it installs an
 * ActivityLifecycleListener2 and posts an InitTask on the dispatcher's Handler. InitTask registers
 * the listener with ActivityTracker, then ProcessTask triggers dispatch on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

public final class ViewInitTask extends SafeRunnable {
    public final FrameDispatcher owner;

    @Override
    public final void doWork() {
        FrameDispatcher owner = this.owner;
        // A dispatcher that already has a listener is left alone, so repeated runs install one
        // listener only.
        if (FrameDispatcher.getListener(owner) == null) {
            ActivityLifecycleListener2 listener = new ActivityLifecycleListener2(this);
            int stateA = FrameDispatcher.stateA;
            int next = stateA + 55;
            FrameDispatcher.stateB = next % 128;
            int parity = next % 2;
            owner.listener = listener;
            if (parity != 0) {
                int trap = 63 / 0;
            }
            // Uses the original stateA plus 43, not next, to set stateB a second time; the Handler
            // post follows only when both parity checks are even.
            stateA += 43;
            FrameDispatcher.stateB = stateA % 128;
            if (stateA % 2 != 0) {
                int trap = 88 / 0;
            }
            ((Handler) FrameDispatcher.dispatch(new Object[]{owner}, -485448915, 485448916, (int) System.currentTimeMillis()))
                    .post(new InitTask(this));
        }
    }

    public ViewInitTask(FrameDispatcher owner) {
        this.owner = owner;
    }
}
