/*
 * On completion, starts the EventController held in controller, which must be assigned before
 * onComplete runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ControllerCloser implements Listener {
    public EventController controller;

    @Override
    public final void onComplete() {
        int i = EventController.cursor + 87;
        EventController.cursorIndex = i % 128;
        int parity = i % 2;
        controller.start();
    }
}
