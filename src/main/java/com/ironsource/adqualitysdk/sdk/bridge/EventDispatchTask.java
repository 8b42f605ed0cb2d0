/*
 * Delivers one generated JSON event to the callback held by the given JsonArrayPutTask; that
 * callback is read when the task runs, not when it is constructed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class EventDispatchTask extends SafeRunnable {
    public final JsonArrayPutTask jsonArrayPutTask;
    public final JSONObject event;

    public EventDispatchTask(JsonArrayPutTask jsonArrayPutTask, JSONObject event) {
        this.jsonArrayPutTask = jsonArrayPutTask;
        this.event = event;
    }

    @Override
    public final void safeRun() {
        this.jsonArrayPutTask.callback.onEventGenerated(this.event);
    }
}
