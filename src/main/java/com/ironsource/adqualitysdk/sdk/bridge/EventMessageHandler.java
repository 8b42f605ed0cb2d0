/*
 * Handler on the supplied Looper that reacts only to message code 1 by draining the BroadcastHub's
 * pending list. Each snapshot is taken while holding the hub's receivers lock, and the static slot
 * and cursor values on BroadcastHub are updated around the drain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class EventMessageHandler extends Handler {
	public final BroadcastHub queueOwner;

	public EventMessageHandler(BroadcastHub broadcastHub, Looper looper) {
		super(looper);
		queueOwner = broadcastHub;
	}

	@Override
	public final void handleMessage(Message message) {
		// Any other code is passed to Handler's default handling, which does nothing.
		if (message.what != 1) {
			super.handleMessage(message);
			return;
		}
		BroadcastHub hub = this.queueOwner;
		BroadcastHub.slot = (BroadcastHub.cursor + 75) % 128;
		while (true) {
			int size;
			Object[] pendingItems;
			// Size, copy and clear happen under one lock, so an item added by code holding the
			// same lock cannot slip in between copy and clear and be lost.
			synchronized (hub.receivers) {
				size = hub.pending.size();
				if (size <= 0) {
					break;
				}
				pendingItems = new Object[size];
				hub.pending.toArray(pendingItems);
				hub.pending.clear();
			}
			if (size > 0) {
				Object first = pendingItems[0];
				throw null;
			}
		}
		int i = BroadcastHub.slot + 31;
		BroadcastHub.cursor = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
	}
}
