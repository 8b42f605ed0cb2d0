/*
 * Runs as a SafeRunnable on behalf of an IntentHandlerTask. It passes the owner's helper and the
 * helper's identity hash code to NetworkChangeReceiver.iterateListeners, then calls
 * NetworkChangeReceiver.setActive on the helper with false. Any throwable from these steps,
 * reflection failures included, is rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IdentityHashTask extends SafeRunnable {
    public final IntentHandlerTask owner;

    public IdentityHashTask(IntentHandlerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        try {
            Object[] hashArgs = new Object[1];
            Object[] dispatchArgs = new Object[1];
            IntentHandlerTask owner = this.owner;
            // Both arrays hold the same helper reference: one is the reflective argument to
            // identityHashCode and the other goes to iterateListeners.
            hashArgs[0] = dispatchArgs[0] = owner.helper;
            Class[] types = {Object.class};
            // The helper's identity hash is looked up reflectively and passed along with it
            NetworkChangeReceiver.iterateListeners(dispatchArgs, 1659983996, -1659983996,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue());
            // Deactivation runs only after the listener pass returns normally, so if that pass
            // throws, setActive is skipped.
            NetworkChangeReceiver.setActive(owner.helper, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // and the return type only lets callers write throw.
        throw (T) thrown;
    }
}
