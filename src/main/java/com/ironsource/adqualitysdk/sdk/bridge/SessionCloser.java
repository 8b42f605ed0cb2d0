/*
 * Reacts to a network change by flushing the EventController stored in manager. manager must be
 * assigned before the callback fires, because nothing here sets it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SessionCloser implements LoadListener {
    public EventController manager;

    @Override
    public final void onNetworkChanged() {
        int i = EventController.cursor + 99;
        EventController.cursorNext = i % 128;
        int parity = i % 2;
        this.manager.flush();
        if (parity != 0) {
            throw null;
        }
    }
}
