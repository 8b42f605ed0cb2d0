/*
 * Task that keeps its own listener, error and message and, when run, reports the init failure to
 * that listener without touching any registry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitFailedTask extends SafeRunnable {
	public final ISAdQualityInitListener listener;
	public final ISAdQualityInitError error;
	public final String message;

	public InitFailedTask(ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
		this.listener = listener;
		this.error = error;
		this.message = message;
	}

	// Reports the failure to the listener, if there is one.
	@Override
	public final void doWork() {
		// A null listener turns the task into a no-op, so callers can schedule it without
		// checking.
		if (listener != null) {
			listener.adQualitySdkInitFailed(error, message);
		}
	}
}
