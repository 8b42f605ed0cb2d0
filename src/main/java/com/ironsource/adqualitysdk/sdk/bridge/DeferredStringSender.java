/*
 * Delivers a looked-up string to the listener of the StringLookupTask that created it; the value
 * goes through unchanged, including null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DeferredStringSender extends SafeRunnable {
    public final StringLookupTask parent;
    public final String name;

    public DeferredStringSender(StringLookupTask parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    @Override
    public final void doWork() {
        this.parent.listener.onResult(this.name);
    }
}
