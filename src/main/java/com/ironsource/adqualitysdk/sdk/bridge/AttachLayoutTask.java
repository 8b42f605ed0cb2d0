/*
 * Task whose doWork adds a full-size overlay to a container and registers a layout-change listener
 * on that container.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class AttachLayoutTask extends SafeRunnable {
	public final ViewGroup container;
	public final View.OnLayoutChangeListener listener;
	public final RelativeLayout layout;

	public AttachLayoutTask(ViewGroup viewGroup, RelativeLayout overlay, View.OnLayoutChangeListener onLayoutChangeListener) {
		container = viewGroup;
		layout = overlay;
		listener = onLayoutChangeListener;
	}

	// Add the overlay and ensure only one layout listener is active.
	@Override
	public final void doWork() {
		// Both dimensions are -1, which is MATCH_PARENT, so the overlay fills the container.
		container.addView(layout, new ViewGroup.LayoutParams(-1, -1));
		// Removing a listener that was never added does nothing, so this also works on the first
		// run.
		container.removeOnLayoutChangeListener(listener);
		container.addOnLayoutChangeListener(listener);
	}
}
