/*
 * Reads the named field with optString, which does not throw for a missing key, and returns
 * Parser.ParsedValue.parse of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonStringFunction implements JsonMerger.ValueReader {
    @Override
    public final Object read(JSONObject jSONObject, String str) {
        return Parser.ParsedValue.parse(jSONObject.optString(str));
    }
}
