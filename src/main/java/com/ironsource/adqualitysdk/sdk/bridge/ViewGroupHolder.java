package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * The holder that touch listeners are handed with each touch, together with the touched view and
 * the event.
 */
public class ViewGroupHolder {
    public interface TouchListener {
        boolean onTouch(ViewGroupHolder holder, View view, MotionEvent event);
    }
}
