/*
 * Ties activity visibility to an EventController: starting an activity flushes the controller and
 * stopping one pauses it, while the start callback also steps counters shared with
 * EventController.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityLifecycleHandler extends ActivityTrackerBase {
    public final EventController controller;

    @Override
    public final void onActivityStarted(final Activity activity) {
        int n = EventController.cursorNext + 77;
        EventController.cursor = n % 128;
        int parity = n % 2;
        // The flush runs before the parity check below, so the parity result never prevents it.
        this.controller.flush();
        if (parity == 0) {
            throw null;
        }
        EventController.cursorNext = (EventController.cursor + 121) % 128;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.controller.pause();
    }

    public ActivityLifecycleHandler(final EventController controller) {
        this.controller = controller;
    }
}
