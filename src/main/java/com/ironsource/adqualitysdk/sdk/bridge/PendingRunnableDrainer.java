package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

/**
 * Runs the {@link Runnable}s pending in the {@link EventDispatcher}.
 * The pending list is copied and cleared while holding this object's lock,
 * and the copied runnables are run outside it.
 */
public final class PendingRunnableDrainer implements Listener {

    public EventDispatcher pendingTasks;

    @Override
    public void onComplete() {
        ArrayList drained;
        // Runnables run outside this lock; anything added to the pending list while they run waits
        // for the next onNotify.
        synchronized (this) {
            drained = new ArrayList(EventDispatcher.getPending(pendingTasks));
            EventDispatcher.getPending(pendingTasks).clear();
        }
        for (Runnable r : (ArrayList<Runnable>) drained) {
            // If one runnable throws, the rest of the copy is skipped, and it has already been
            // removed from the pending list.
            r.run();
        }
    }
}
