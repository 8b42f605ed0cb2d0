package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * On a network change, registers itself with the NetworkChangeReceiver of owner.host's listener,
 * then passes request and listener to EventDispatcher.notifyListener; owner must be set first.
 */
public final class ConfigLoadTask implements LoadListener {
    public StringPairs request;
    public ConfigListener listener;
    public NetworkTask owner;

    @Override
    public void onNetworkChanged() {
        NetworkTask owner = this.owner;
        NetworkChangeReceiver registry = EventDispatcher.getListener(owner.host).getHelper();
        registry.addListener(this);
        EventDispatcher.notifyListener(owner.host, request, listener);
    }
}
