/*
 * Reacts to a status code from a request dispatcher by clearing the owning EventController's
 * handler and posting a fresh TrackingTask that wraps this listener. EventController.route decides
 * the delay from the owner and the status. If route reports the status handled, or the listener
 * was built as retryable, the task runs with no delay. Otherwise the owner's getBatteryPercent
 * value is used as the delay in milliseconds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

public final class DelayedPoster implements RequestDispatcher.StatusListener {

    public final EventController owner;
    public final boolean retryable;

    @Override
    public final void onStatus(int i) {
        int i1 = EventController.flowState + 93;
        EventController.flowMirror = i1 % 128;
        int parity = i1 % 2;
        EventController owner = this.owner;
        if (parity == 0) {
            Handler handler = owner.handler;
            throw null;
        }
        // A null token removes every pending callback and message on the handler, so an earlier
        // queued task does not also run next to the new one.
        owner.handler.removeCallbacksAndMessages(null);
        int i3 = EventController.flowState + 93;
        EventController.flowMirror = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        Handler handler = owner.handler;
        TrackingTask task = new TrackingTask(this);
        EventController.flowMirror = (EventController.flowState + 65) % 128;
        boolean handled = (Boolean) EventController.route(new Object[]{owner, Integer.valueOf(i)}, 234777041, -234777039, i);
        int i4 = EventController.flowMirror + 41;
        int i5 = i4 % 128;
        EventController.flowState = i5;
        if (i4 % 2 != 0) {
            throw null;
        }
        long delay;
        // Example: route returns false, retryable is false and getBatteryPercent gives 40, so the
        // call is postDelayed(task, 40). Any other combination posts with a delay of 0.
        if (!handled && !retryable) {
            i5 += 43;
            EventController.flowMirror = i5 % 128;
            int i6 = i5 % 2;
            int batteryPercent = owner.getBatteryPercent();
            if (i6 == 0) {
                int i7 = 24 / 0;
            }
            EventController.flowMirror = (EventController.flowState + 77) % 128;
            delay = batteryPercent;
        } else {
            delay = 0L;
        }
        handler.postDelayed(task, delay);
    }

    public DelayedPoster(EventController owner, boolean z) {
        this.owner = owner;
        this.retryable = z;
    }
}
