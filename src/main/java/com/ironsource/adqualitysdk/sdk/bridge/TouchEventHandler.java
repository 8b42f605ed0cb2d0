/*
 * Passes each MotionEvent to OverlayManager.callHandleTouchEvent for its adapter and returns true,
 * reporting every touch as consumed; adapter must be set first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventHandler implements ViewGroupHolder.TouchListener {
    public OverlayManager adapter;

    @Override
    public boolean onTouch(ViewGroupHolder view, View overlay, MotionEvent event) {
        OverlayManager.callHandleTouchEvent(this.adapter, event);
        return true;
    }
}
