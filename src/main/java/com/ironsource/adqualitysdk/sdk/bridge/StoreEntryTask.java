/*
 * Task that looks up a CacheEntry by key in a RequestTracker's tracker map, sets its report mode
 * to the stored value and marks it UPDATED.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class StoreEntryTask extends SafeRunnable {

	public final RequestTracker store;
	public final String key;
	public final CacheEntry.ReportMode callback;

	public StoreEntryTask(RequestTracker requestTracker, String str, CacheEntry.ReportMode callback) {
		store = requestTracker;
		key = str;
		this.callback = callback;
	}

	// Sets the report mode on the entry stored under the key and updates its state.
	@Override
	public final void doWork() {
		RequestTracker store = this.store;
		String key = this.key;
		// ClearStoreTask sets trackers to null, so a run after it finds no map and does nothing.
		HashMap trackerMap = store.trackers;
		CacheEntry entry = null;
		if (trackerMap != null) {
			entry = (CacheEntry) trackerMap.get(key);
		}
		// A key with no entry also gives null and leaves everything unchanged.
		if (entry != null) {
			int step = CacheEntry.cycle + 87;
			CacheEntry.phase = step % 128;
			int parity = step % 2;
			// The mode is assigned before setState, so anything setState triggers already sees the
			// new mode.
			entry.reportMode = this.callback;
			if (parity != 0) {
				entry.setState(CacheEntry.StateCallback.UPDATED);
				int unused = 60 / 0;
			} else {
				entry.setState(CacheEntry.StateCallback.UPDATED);
			}
		}
	}
}
