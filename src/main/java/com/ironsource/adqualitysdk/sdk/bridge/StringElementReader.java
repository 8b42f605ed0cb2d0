/*
 * Reads the array element at the index with optString and returns the copy held by the string
 * interner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class StringElementReader implements JsonMerger.ElementReader {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonMerger.ElementReader
    public final Object read(JSONArray array, int index) {
        return StringInterner.intern(array.optString(index));
    }
}
