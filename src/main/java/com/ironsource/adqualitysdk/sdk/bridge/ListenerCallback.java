package com.ironsource.adqualitysdk.sdk.bridge;

public final class ListenerCallback implements Callback {
    public SdkInitializer initializer;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Callback
    public final void invoke() {
        ListenerRegistry.setCore(this.initializer.core);
    }
}
