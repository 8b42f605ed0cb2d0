/*
 * Notifies the dispatcher's listeners with the full payload, then moves the state and state-time
 * entries out of the payload into a new object. It sends the trimmed payload and that object
 * through the dispatcher's JSON sender.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCleanupTask extends Task {
    public final AdEventDispatcher dispatcher;
    public final String identifier;
    public final JSONObject payload;

    public JsonCleanupTask(AdEventDispatcher adEventDispatcher, String str, JSONObject jSONObject) {
        this.dispatcher = adEventDispatcher;
        this.identifier = str;
        this.payload = jSONObject;
    }

    @Override
    public final void doWork() {
        AdEventDispatcher.reportValue = (AdEventDispatcher.value + 7) % 128;
        // Listeners run first, so they still see the state keys that are removed from the payload
        // below.
        this.dispatcher.dispatchToListeners(this.identifier, this.payload);
        // Move the state entries out of the payload into a separate object
        JSONObject jSONObject = new JSONObject();
        try {
            String s = JsonKeys.STATE;
            // remove returns the stored value or null, and org.json's put with a null value leaves
            // the key absent, so missing keys just stay out of the new object.
            jSONObject.put(s, this.payload.remove(s));
            String s1 = JsonKeys.STATE_TIME;
            jSONObject.put(s1, this.payload.remove(s1));
        } catch (JSONException unused) {
            // If a put throws, whatever was already moved is still sent, so the send happens on
            // both paths.
            this.dispatcher.jsonSender.send(this.identifier, this.payload, jSONObject);
            AdEventDispatcher.reportValue = (AdEventDispatcher.value + 99) % 128;
            return;
        }
        AdEventDispatcher.value = (AdEventDispatcher.reportValue + 61) % 128;
        this.dispatcher.jsonSender.send(this.identifier, this.payload, jSONObject);
        AdEventDispatcher.reportValue = (AdEventDispatcher.value + 99) % 128;
    }
}
