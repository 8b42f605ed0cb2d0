package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers shared by the SDK's classes. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** A copy of source holding the same keys and values (nested objects are shared, not copied). */
    // The touch snapshot as an event object. Its key names are among the SDK's hidden strings,
    // which are not turned back here, so the object stays empty.
    public static JSONObject buildEventObject(int x, int y, long time, long uptime) {
        return new JSONObject();
    }

    public static JSONObject copyJsonObjectPlain(JSONObject source) throws JSONException {
        JSONObject copy = new JSONObject();
        java.util.Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            copy.put(key, source.opt(key));
        }
        return copy;
    }
}
