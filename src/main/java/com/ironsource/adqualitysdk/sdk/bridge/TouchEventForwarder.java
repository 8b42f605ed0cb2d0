package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventForwarder implements ViewGroupHolder.TouchListener {
    public final ViewGroupHolder.TouchListener delegate;

    public TouchEventForwarder(ViewGroupHolder.TouchListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(ViewGroupHolder view, View overlay, MotionEvent event) {
        // Hands the touch to a task posted through MainThreadPoster; the touch is never consumed here.
        MainThreadPoster.runOnMainThread(new TouchDispatchTask(this, view, overlay, event));
        return false;
    }
}
