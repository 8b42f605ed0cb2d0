package com.ironsource.adqualitysdk.sdk.bridge;

public final class TrackingStartTask extends SafeRunnable {

	public final SafeRunnable task;

	public TrackingStartTask(SafeRunnable adQualityController) {
		this.task = adQualityController;
	}

	@Override
	public final void doWork() {
		MainThreadPoster.postToBackgroundThreadInternal(new Object[]{this.task}, 1142194109, -1142194109, (int) System.currentTimeMillis());
	}
}
