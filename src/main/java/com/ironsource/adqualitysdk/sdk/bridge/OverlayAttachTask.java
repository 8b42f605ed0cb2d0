package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adds the overlay view to its container and sets the layout listener on the container, once.
 */
public final class OverlayAttachTask extends SafeRunnable {
    public final ViewGroup container;
    public final View overlay;
    public final View.OnLayoutChangeListener listener;

    public OverlayAttachTask(ViewGroup container, View overlay, View.OnLayoutChangeListener listener) {
        this.container = container;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        this.container.addView(this.overlay);
        this.container.removeOnLayoutChangeListener(this.listener);
        this.container.addOnLayoutChangeListener(this.listener);
    }
}
