/*
 * Wraps the nested JSON object stored at the given key in a new RemoteConfig2.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonObjectReader implements JsonMerger.ValueReader {
    @Override
    public final Object read(JSONObject json, String key) {
        return new RemoteConfig2(json.optJSONObject(key));
    }
}
