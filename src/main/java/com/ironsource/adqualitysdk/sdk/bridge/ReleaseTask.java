/*
 * Deferred work that first marks the owner's helper inactive through
 * NetworkChangeReceiver.setActive and then passes that helper to
 * NetworkChangeReceiver.iterateListeners with a fixed key pair and the helper's identity hash.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReleaseTask extends SafeRunnable {

    public final IntentHandlerTask owner;

    public ReleaseTask(IntentHandlerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        try {
            Object[] hashArgs = new Object[1];
            Object[] dispatchArgs = new Object[1];
            IntentHandlerTask task = this.owner;
            NetworkChangeReceiver.setActive(task.helper, false);
            hashArgs[0] = dispatchArgs[0] = task.helper;
            // The array is spread into the varargs call, so this hashes the helper itself.
            NetworkChangeReceiver.iterateListeners(dispatchArgs, 1659983996, -1659983996,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, hashArgs))
                            .intValue());
        } catch (Throwable th) {
            // Any throwable, checked or not, propagates unchanged out of doWork.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape undeclared; the return type only
     * allows the throw rethrow(...) form.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
