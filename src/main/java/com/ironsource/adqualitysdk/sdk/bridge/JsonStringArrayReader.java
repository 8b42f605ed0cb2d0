/*
 * Reads the array element at the given index with optString and returns it passed through
 * StringInterner.intern.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

public final class JsonStringArrayReader implements JsonMerger.ElementReader {
    @Override
    public final Object read(JSONArray array, int index) {
        return StringInterner.intern(array.optString(index));
    }
}
