/*
 * Reads the JSON object stored under a key and wraps it, with this reader's prefix and the key, in
 * a new RuleEvaluator.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonDataFactory implements JsonMerger.ValueReader {
    public String prefix;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonMerger.ValueReader
    public final Object read(JSONObject jSONObject, String str) {
        return new RuleEvaluator(this.prefix, str, jSONObject.optJSONObject(str));
    }
}
