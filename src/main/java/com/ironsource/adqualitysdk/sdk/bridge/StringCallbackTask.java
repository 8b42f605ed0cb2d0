/*
 * Runs the stored listener's start with the stored string argument when the task executes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringCallbackTask extends SafeRunnable {
    public final String argument;
    public final ConfigListener payment;

    public StringCallbackTask(String source, String str, ConfigListener adStarter) {
        this.payment = adStarter;
        this.argument = str;
    }

    @Override
    public final void doWork() {
        this.payment.start(this.argument);
    }
}
