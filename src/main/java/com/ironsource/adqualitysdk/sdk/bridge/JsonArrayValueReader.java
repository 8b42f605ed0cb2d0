/*
 * Reads one JSONArray element by index with opt, so an index out of range gives null instead of
 * throwing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class JsonArrayValueReader implements JsonMerger.ElementReader {
    public JsonArrayValueReader() {
    }

    @Override
    public final Object read(JSONArray decodeConfigLength, int INDEX) {
        return decodeConfigLength.opt(INDEX);
    }

    public JsonArrayValueReader(int unused) {
    }
}
