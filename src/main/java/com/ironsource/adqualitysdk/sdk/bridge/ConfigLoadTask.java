package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConfigLoadTask implements LoadListener {
    public StringDecoder8 request;
    public ConfigListener listener;
    public NetworkTask owner;

    @Override
    public void onReady() {
        NetworkTask owner = this.owner;
        RequestRegistry registry = EventDispatcher.getListener(owner.host).getRegistry();
        registry.register(this);
        EventDispatcher.notifyListener(owner.host, request, listener);
    }
}
