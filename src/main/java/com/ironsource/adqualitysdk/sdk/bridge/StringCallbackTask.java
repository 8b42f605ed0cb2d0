package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringCallbackTask extends Task {
    public final String argument;
    public final AdStarter payment;

    public StringCallbackTask(String source, String str, AdStarter adStarter) {
        this.payment = adStarter;
        this.argument = str;
    }

    @Override
    public final void doWork() {
        this.payment.startAd(this.argument);
    }
}
