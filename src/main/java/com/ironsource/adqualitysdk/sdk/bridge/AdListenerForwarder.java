/*
 * Receives ad displayed and ad closed callbacks and passes each one, unchanged, to the listener
 * that ListenerRegistry holds for the target initializer's core. If no listener is registered
 * there, the call is dropped. The target field must be set before any callback arrives, because
 * both methods read its core without a null check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public final class AdListenerForwarder implements ISAdQualityAdListener {
    public SdkInitializer target;

    @Override // com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener
    public final void adDisplayed(String requestId, ISAdQualityAdType adType) {
        SdkInitializer sdkInitializer = this.target;
        // The registry is queried once to test for a listener and again to call it, so a listener
        // registered for this core receives the event.
        if (ListenerRegistry.getAdListener(sdkInitializer.core) != null) {
            ListenerRegistry.getAdListener(sdkInitializer.core).adDisplayed(requestId, adType);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener
    public final void adClosed(String requestId, ISAdQualityAdType adType) {
        SdkInitializer sdkInitializer = this.target;
        // Same guard as adDisplayed: nothing is forwarded while the core has no listener.
        if (ListenerRegistry.getAdListener(sdkInitializer.core) != null) {
            ListenerRegistry.getAdListener(sdkInitializer.core).adClosed(requestId, adType);
        }
    }
}
