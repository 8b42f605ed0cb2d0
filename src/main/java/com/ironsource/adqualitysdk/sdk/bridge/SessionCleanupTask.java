/*
 * Task that empties a ViewTracker2's event cache and tears down each ViewTracker3 that was in it.
 * For each tracker it drops the scan callback, unregisters its lifecycle callbacks through
 * ViewCallbackRegistry.dispatchUnregister, then removes its layout-change listener from every
 * ignored view and clears that map. Any Throwable, including checked reflection exceptions, is
 * rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class SessionCleanupTask extends SafeRunnable {
	public final ViewTracker2 sessionStore;

	public SessionCleanupTask(ViewTracker2 store) {
		sessionStore = store;
	}

	// Detach listeners and callbacks for all trackers.
	@Override
	public final void doWork() {
		try {
			// The values are copied before clearing, so every tracker is still torn down.
			ArrayList list = new ArrayList(ViewTracker2.getEventCache(sessionStore).values());
			ViewTracker2.getEventCache(sessionStore).clear();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				Object[] args = new Object[2];
				ViewTracker3 tracker = (ViewTracker3) iterator.next();
				tracker.scanCallback = null;
				// args holds the registry instance and then the tracker's lifecycle callbacks, the
				// order dispatchUnregister receives them in.
				ViewCallbackRegistry instance = (ViewCallbackRegistry) (args[0] = ViewCallbackRegistry.getInstance());
				args[1] = tracker.lifecycleCallbacks;
				Class[] parameterTypes = {Object.class};
				// The last argument is the registry's identity hash, fetched by reflectively
				// calling System.identityHashCode on the instance; the two constants are passed as
				// given.
				ViewCallbackRegistry.dispatchUnregister(args, 15008747, -15008747,
						((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, instance)).intValue());
				// The keys are copied into a HashSet before the map is cleared, so the loop still
				// reaches each view.
				HashSet views = new HashSet(tracker.ignoredViews.keySet());
				tracker.ignoredViews.clear();
				Iterator it = views.iterator();
				while (it.hasNext()) {
					int step = ViewTracker3.stateA + 23;
					ViewTracker3.stateB = step % 128;
					if (step % 2 == 0) {
						((View) it.next()).removeOnLayoutChangeListener(tracker.activityCallbacks);
						throw null;
					}
					((View) it.next()).removeOnLayoutChangeListener(tracker.activityCallbacks);
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The generic cast lets checked exceptions from reflection leave doWork without a throws
	 * clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
