package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ViewEventForwarder implements ViewHelper.ViewDragCallback {
    public final ViewHelper.ViewDragCallback delegate;

    public ViewEventForwarder(ViewHelper.ViewDragCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onViewEvent(ViewHelper event, View view) {
        // Delivers the event to the delegate from a task posted through MainThreadPoster.
        MainThreadPoster.runOnMainThread(new ViewEventTask(this, event, view));
    }
}
