package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Reads the URL filter of one network from the configuration's filter object.
 */
public final class FilterParser implements JsonMerger.ValueReader {
    @Override
    public final Object read(JSONObject object, String key) {
        return new UrlFilter(object.optJSONObject(key));
    }
}
