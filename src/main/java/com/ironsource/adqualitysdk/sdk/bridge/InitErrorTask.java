/*
 * Task that reports an init failure, with its error and message, to the init listener held by a
 * ListenerRegistry, then clears that listener so a later run finds nothing to notify.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

public final class InitErrorTask extends SafeRunnable {
	public final ListenerRegistry owner;
	public final ISAdQualityInitError error;
	public final String message;

	public InitErrorTask(ListenerRegistry listenerConfig, ISAdQualityInitError initError, String str) {
		owner = listenerConfig;
		error = initError;
		message = str;
	}

	// Notifies the registered listener, if any, and then clears it.
	@Override
	public final void doWork() {
		// The listener is fetched twice, so the callback goes to whatever listener is set at the
		// second read.
		if (ListenerRegistry.getInitListener(owner) != null) {
			ListenerRegistry.getInitListener(owner).adQualitySdkInitFailed(error, message);
			int current = ListenerRegistry.cycle;
			ListenerRegistry.phase = (current + 31) % 128;
			// Cleared only after the callback returns; if the callback throws, the listener stays
			// set.
			owner.initListener = null;
			ListenerRegistry.phase = (current + 61) % 128;
		}
	}
}
