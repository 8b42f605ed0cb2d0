/*
 * Relays a named event and its argument list to the CoreTracker it wraps. It first sends the event
 * through CoreTracker.sendEvent, then schedules two CallbackTasks for the same name and list: the
 * first is built and scheduled with false, the second with true. The same args list object goes to
 * all three calls, so a change one consumer makes to it is visible to the others.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class BridgeCallbackAdapter implements CallContext {
    public final CoreTracker host;

    public BridgeCallbackAdapter(CoreTracker host) {
        this.host = host;
    }

    @Override
    public final void dispatch(String eventName, List<Object> args) {
        CoreTracker.sendEvent(host, eventName, true, false, args);

        final String key = eventName;
        final List<Object> payload = args;
        CallbackTask firstTask = new CallbackTask(this, key, false, payload);
        int step = CoreTracker.flowIndex + 39;
        CoreTracker.flowState = step % 128;
        int parity = step % 2;
        CoreTracker.scheduleDispatch(firstTask, false);
        if (parity != 0) {
            throw null;
        }
        CallbackTask secondTask = new CallbackTask(this, key, true, payload);
        int nextStep = CoreTracker.flowIndex + 39;
        CoreTracker.flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        CoreTracker.scheduleDispatch(secondTask, true);
        if (nextParity != 0) {
            throw null;
        }
    }
}
