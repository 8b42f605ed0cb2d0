package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Sets a touch listener of the SDK on a view: each touch of the view is handed to the listener
 * together with a holder and the view.
 */
public final class ListenerBinder {
    private ListenerBinder() {
    }

    public static void bind(View view, ViewGroupHolder.TouchListener listener) {
        ViewGroupHolder holder = new ViewGroupHolder();
        view.setOnTouchListener((touched, event) -> listener.onTouch(holder, touched, event));
    }
}
