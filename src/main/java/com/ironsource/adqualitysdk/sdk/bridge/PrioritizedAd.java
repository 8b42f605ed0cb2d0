package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * A stored report taken from the event store to be sent: the report, the key it is sent under
 * (none until one is set), and its place in the sending order, which follows the stored ids.
 */
public final class PrioritizedAd implements Comparable<PrioritizedAd> {
    public final AdItem item;
    public String key;

    public PrioritizedAd(AdItem item) {
        this.item = item;
    }

    public final String getKey() {
        return this.key;
    }

    public final JSONObject getPayload() {
        return this.item.toJson();
    }

    public final JSONObject getData() {
        return this.item.toJson();
    }

    // Dispatch through the hidden tables: it resolves nothing.
    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    @Override
    public final int compareTo(PrioritizedAd other) {
        return String.valueOf(this.item.getId()).compareTo(String.valueOf(other.item.getId()));
    }
}
