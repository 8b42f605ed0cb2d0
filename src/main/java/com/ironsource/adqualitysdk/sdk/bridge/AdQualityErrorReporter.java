/*
 * Forwards each initialization outcome to the listener that ListenerRegistry holds for the
 * initializer's core. When no listener is registered, the outcome is dropped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/**
 * Passes the controller's initialization results on to the init listener the app set on the core.
 */
public final class AdQualityErrorReporter implements ISAdQualityInitListener {
    public SdkInitializer initializer;

    @Override
    public final void adQualitySdkInitSuccess() {
        // initializer must be set before any callback arrives, because its core is read for both
        // the check and the call. With initializer null, this line throws NullPointerException.
        if (ListenerRegistry.getInitListener(initializer.core) != null) {
            ListenerRegistry.getInitListener(initializer.core).adQualitySdkInitSuccess();
        }
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        if (ListenerRegistry.getInitListener(initializer.core) != null) {
            ListenerRegistry.getInitListener(initializer.core).adQualitySdkInitFailed(error, message);
        }
    }
}
