/*
 * Task that empties a ViewTracker2's view cache and unregisters each ActivityLifecycleTracker2
 * that was stored in it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class CacheClearTask extends SafeRunnable {
	public final ViewTracker2 sessionStore;

	public CacheClearTask(ViewTracker2 store) {
		sessionStore = store;
	}

	// Empties the view cache and unregisters every tracker that was in it.
	@Override
	public final void doWork() {
		// The values are copied first, so the loop still reaches every tracker after the map is
		// cleared.
		ArrayList list = new ArrayList(ViewTracker2.getViewCache(sessionStore).values());
		ViewTracker2.getViewCache(sessionStore).clear();
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			ActivityLifecycleTracker2 lifecycleTracker2 = (ActivityLifecycleTracker2) iterator.next();
			lifecycleTracker2.unregister();
		}
	}
}
