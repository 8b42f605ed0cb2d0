/*
 * Compares the views from ViewBinder.collectViews with the registry's pending list. Newly seen
 * views are added to pending and reported through notifyAttached. Views that were pending but are
 * no longer collected are removed and reported through notifyDetached. The active list serves only
 * as scratch space.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/**
 * Compares the current views with the tracked ones and notifies the
 * {@link ViewCallbackRegistry} of added and removed views.
 */
public final class ViewTracker implements BridgeTask {

    public ViewCallbackRegistry tracker;

    @Override
    public void doWork() {
        List<View> fresh = com.ironsource.adqualitysdk.sdk.bridge.ViewBinder.collectViews();

        // Active starts as a copy of pending, and each collected view is then struck off. Whatever
        // remains was tracked but is now gone. For example, pending {A, B} and collected {B, C}
        // attach C, detach A, and leave pending {B, C}.
        ViewCallbackRegistry.getActiveItems(tracker).clear();
        ViewCallbackRegistry.getActiveItems(tracker).addAll(ViewCallbackRegistry.getPendingItems(tracker));

        for (int i = 0; i < fresh.size(); ++i) {
            View v = fresh.get(i);
            ViewCallbackRegistry.getActiveItems(tracker).remove(v);
            // A view collected twice is attached only once, because on its second appearance it is
            // already in pending.
            if (!ViewCallbackRegistry.getPendingItems(tracker).contains(v)) {
                ViewCallbackRegistry.getPendingItems(tracker).add(v);
                int step = ViewCallbackRegistry.flowState + 31;
                ViewCallbackRegistry.flowStep = step % 128;
                int parity = step % 2;
                tracker.notifyAttached(v);
                if (parity != 0) {
                    throw null;
                }
            }
        }

        for (int j = 0; j < ViewCallbackRegistry.getActiveItems(tracker).size(); ++j) {
            View v = (View) ViewCallbackRegistry.getActiveItems(tracker).get(j);
            ViewCallbackRegistry.getPendingItems(tracker).remove(v);
            int step = ViewCallbackRegistry.flowState + 15;
            ViewCallbackRegistry.flowStep = step % 128;
            int parity = step % 2;
            tracker.notifyDetached(v);
            if (parity != 0) {
                throw null;
            }
            ViewCallbackRegistry.flowStep = (ViewCallbackRegistry.flowState + 73) % 128;
        }

        // Emptied after detaching so that active does not keep references to views that have been
        // removed.
        ViewCallbackRegistry.getActiveItems(tracker).clear();
    }
}
