/*
 * When run, hands the stored ViewHelper event and View to the ViewEventForwarder's delegate, so
 * the event is delivered on whichever thread runs this SafeRunnable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ViewEventTask extends SafeRunnable {
    public final ViewEventForwarder owner;
    public final ViewHelper event;
    public final View view;

    public ViewEventTask(ViewEventForwarder owner, ViewHelper event, View view) {
        super();
        this.owner = owner;
        this.event = event;
        this.view = view;
    }

    @Override
    public void doWork() {
        owner.delegate.onViewEvent(event, view);
    }
}
