package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class NativeTouchHandler implements ViewGroupHolder.TouchListener {
	public RuleEvaluator dispatcher;
	public Context2 binding;
	public CoreTracker source;
	public List extraArgs;

	// Evaluates the touch together with this handler, the holder, the view and the event appended to the extra arguments.
	@Override
	public final boolean onTouch(ViewGroupHolder holder, View view, MotionEvent event) {
		List list = JsBridgeFunctions.mergeLists(extraArgs, new Object[]{this, holder, view, event});
		return dispatcher.evaluate(binding, source, list).isTruthy();
	}
}
