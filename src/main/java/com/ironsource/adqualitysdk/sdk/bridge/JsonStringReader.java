/*
 * Reads a value by key with optString and a null fallback, so a missing key gives null; a
 * non-string value comes back as its string form.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonStringReader implements JsonMerger.ValueReader {
    public JsonStringReader() {
    }

    @Override
    public final Object read(JSONObject obtainValueByPath, String KEY) {
        return obtainValueByPath.optString(KEY, null);
    }

    public JsonStringReader(int unused) {
    }
}
