package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by the remote configuration when its work starts and stops during initialization; the
 * initializer has nothing more to do at those points.
 */
public final class LoadCallback implements AbstractSdkController.CompletionListener {
    public SdkInitializer initializer;

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
