package com.ironsource.adqualitysdk.sdk.bridge;

public final class ClearStoreTask extends SafeRunnable {
	public final RequestTracker owner;

	public ClearStoreTask(RequestTracker requestTracker) {
		owner = requestTracker;
	}

	// Clears the tracker map and drops the reference to it.
	@Override
	public final void doWork() {
		owner.trackers.clear();
		owner.trackers = null;
	}
}
