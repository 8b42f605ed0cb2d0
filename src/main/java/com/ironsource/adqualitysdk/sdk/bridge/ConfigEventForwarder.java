/*
 * Forwards each JSON event it receives as a broadcast tagged with CONFIG_EVENT, using the context
 * held by the initializer's registry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class ConfigEventForwarder implements JsonEventListener {

    /**
     * Must be set before the first event arrives, because onEventReceived dereferences it to reach
     * the registry.
     */
    public SdkInitializer initializer;

    @Override
    public void onEventReceived(JSONObject jSONObject) {
        IntentBroadcaster.sendBroadcast(ListenerRegistry.getContext(initializer.core), EventKeys.CONFIG_EVENT, jSONObject);
    }

    public ConfigEventForwarder() {}

}
