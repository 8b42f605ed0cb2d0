/*
 * When run, hands the initializer's core to the listener registry's static setCore.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ListenerCallback implements Runnable {
    public SdkInitializer initializer;

    @Override
    public final void run() {
        ListenerRegistry.setCore(this.initializer.core);
    }
}
