package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A guarded task whose work is put in dispatch(); it runs like any other {@link SafeRunnable}.
 */
public abstract class AsyncTask2 extends SafeRunnable {
    @Override
    public void safeRun() {
        dispatch();
    }

    public void dispatch() {
    }
}
