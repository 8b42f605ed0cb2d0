/*
 * Abstract base for building event-batch JSON. Subclasses supply the category, the event name and
 * their own payload. buildPayloadJson wraps a JSONArray of events in a copy of baseJson with a
 * fresh timestamp. toEventJson turns one l4 record into a single event object.
 */
package app.valvabex;

import android.text.TextUtils;

import com.ironsource.l4;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventPayloadBuilder {
    public String eventName;
    public int eventType;
    /**
     * Stays null until a caller sets it, and buildPayloadJson returns an empty string while it is
     * null.
     */
    public JSONObject baseJson = null;

    public abstract String getCategory();

    public abstract String getEventName();

    public abstract String buildPayload(ArrayList<l4> arrayList, JSONObject jSONObject);

    public EventPayloadBuilder() {
    }

    public final String buildPayloadJson(JSONArray eventsArray) {
        try {
            if (this.baseJson != null) {
                // Round-tripping through toString gives an independent copy, so adding keys never
                // changes baseJson itself.
                JSONObject payload = new JSONObject(this.baseJson.toString());
                payload.put("timestamp", IronSourceUtils.getTimestamp());
                // eventType 2 stores the array under InterstitialEvents, and any other value, such
                // as 0 or 1, stores it under events.
                if (this.eventType == 2) {
                    payload.put("InterstitialEvents", eventsArray);
                } else {
                    payload.put("events", eventsArray);
                }
                return payload.toString();
            }
        } catch (Exception e) {
        }
        // Reached when baseJson is null or any JSON step throws; the exception is discarded.
        return "";
    }

    public static JSONObject toEventJson(l4 item) {
        JSONObject eventJson = null;
        try {
            // Starts from item.a() parsed as JSON when that is non-empty, otherwise from an empty
            // object, then adds eventId from c() and timestamp from d().
            JSONObject jsonObject = !TextUtils.isEmpty(item.a()) ? new JSONObject(item.a()) : new JSONObject();
            jsonObject.put("eventId", item.c());
            jsonObject.put("timestamp", item.d());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return eventJson;
        }
    }
}
