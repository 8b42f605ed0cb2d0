/*
 * Forwards its AsyncTask2 to MainThreadPoster.postToBackgroundThreadInternal in a one-element
 * array, passing the current time truncated to int as the last argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TrackingStartTask extends SafeRunnable {

	public final AsyncTask2 task;

	public TrackingStartTask(AsyncTask2 adQualityController) {
		this.task = adQualityController;
	}

	@Override
	public final void doWork() {
		MainThreadPoster.postToBackgroundThreadInternal(new Object[]{this.task}, 1142194109, -1142194109, (int) System.currentTimeMillis());
	}
}
