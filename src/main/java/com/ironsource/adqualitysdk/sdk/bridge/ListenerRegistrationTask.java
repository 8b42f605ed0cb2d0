/*
 * On a network change, registers this object with the helper of the owner's session and then sends
 * a request through SdkBridge with the session, listener and adapter. owner must be set first, or
 * reading its session throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ListenerRegistrationTask implements LoadListener {

    public Callback listener;
    public DataSource adapter;
    public AdFetchTask owner;

    @Override
    public final void onNetworkChanged() {
        Object[] args = new Object[3];
        AdFetchTask receiver = owner;
        SdkBridge.helperOf(receiver.session).addListener(this);
        args[0] = receiver.session;
        args[1] = listener;
        args[2] = adapter;
        SdkBridge.invokeSendRequest(args, 534364860, -534364860, (int) System.currentTimeMillis());
    }
}
