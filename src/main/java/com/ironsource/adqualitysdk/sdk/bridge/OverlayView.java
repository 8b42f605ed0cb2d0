package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The transparent view that the {@link OverlayManager} lays over a container: it hands each touch
 * to the manager and lets it pass on to the views below.
 */
public final class OverlayView extends FrameLayout {
    public final OverlayManager manager;

    public OverlayView(OverlayManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        OverlayManager.callHandleTouchEvent(this.manager, event);
        return false;
    }
}
