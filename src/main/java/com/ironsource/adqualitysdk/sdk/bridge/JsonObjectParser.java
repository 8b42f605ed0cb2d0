/*
 * Reads a keyed entry of a JSONObject into an AdParameter holding the parser's title, the key and
 * the nested object. optJSONObject gives null when the key holds no object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonObjectParser implements JsonMerger.ValueReader {
    public OfferConfig parser;

    public JsonObjectParser() {
    }

    @Override
    public final Object read(JSONObject container, String key) {
        return new AdParameter(OfferConfig.getTitle(this.parser), key, container.optJSONObject(key));
    }
}
