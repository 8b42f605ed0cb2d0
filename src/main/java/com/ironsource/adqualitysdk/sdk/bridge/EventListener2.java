/*
 * Callback for a generated event. It checks the event with the controller's TimestampTracker, then
 * sends it through the controller's SdkBridge. The destination is built from the StringDecoder
 * settings and a session key. A ResponseHandler wrapping this listener receives the reply and
 * reads the manager, events and pending fields on the success and 403 paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventListener2 implements EventGenerator.EventCallback {

    public final EventController manager;
    public final JSONArray events;
    public final List pending;
    public final Callback handler;

    public EventListener2(EventController manager, JSONArray events, ArrayList pending, Callback handler) {
        this.manager = manager;
        this.events = events;
        this.pending = pending;
        this.handler = handler;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        // The assignments to EventController.seed and state in this method are counter updates and
        // carry no event data.
        int current = EventController.seed;
        EventController.state = (current + 125) % 128;
        EventController manager = this.manager;
        TimestampTracker eventRecorder = manager.eventRecorder;
        EventController.state = (current + 21) % 128;
        // The event goes through checkIdentity before anything is sent.
        eventRecorder.checkIdentity(event);
        int i = EventController.state + 13;
        EventController.seed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }

        SdkBridge sdkBridge = manager.networkMonitor;
        int i1 = EventController.seed = (EventController.state + 19) % 128;
        StringDecoder eventRepository = manager.settings;
        EventController.seed = ((EventController.state = (i1 + 45) % 128) + 11) % 128;
        EventController.seed = (EventController.state + 69) % 128;
        String sessionKey;
        // The key is the platform id when the SDK controller reports no connection and the session
        // id when it reports one.
        if (!AbstractSdkController.getInstance().isConnected()) {
            int i2 = EventController.state + 47;
            EventController.seed = i2 % 128;
            if (i2 % 2 != 0) {
                manager.getSettings().getPlatformId();
                throw null;
            }
            sessionKey = manager.getSettings().getPlatformId();
        } else {
            sessionKey = manager.getSettings().getSessionId();
        }
        EventController.state = (EventController.seed + 69) % 128;

        // concatWithMiddle joins the settings object and the session key into the destination
        // string. The new ResponseHandler gets this listener so the reply can reach the manager
        // and pending ads.
        sdkBridge.send(
                (String) StringDecoder.concatWithMiddle(
                        new Object[]{eventRepository, sessionKey},
                        -1597099333,
                        1597099333,
                        System.identityHashCode(eventRepository)
                ),
                event,
                new ResponseHandler(this)
        );
    }
}
