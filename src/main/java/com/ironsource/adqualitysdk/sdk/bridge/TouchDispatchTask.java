/*
 * Task that captures a touch (holder, view and event) and later forwards it to the
 * TouchEventForwarder's delegate, discarding the boolean result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatchTask extends SafeRunnable {
	public final TouchEventForwarder dispatcher;
	public final ViewGroupHolder holder;
	public final View view;
	public final MotionEvent event;

	public TouchDispatchTask(TouchEventForwarder dispatcher, ViewGroupHolder holder, View view, MotionEvent event) {
		this.dispatcher = dispatcher;
		this.holder = holder;
		this.view = view;
		this.event = event;
	}

	// Hands the touch to the forwarder's delegate.
	@Override
	public final void doWork() {
		// delegate is read when the task runs, not when it is built, so a delegate replaced in
		// between receives the touch.
		dispatcher.delegate.onTouch(holder, view, event);
	}
}
