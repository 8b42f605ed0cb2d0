/*
 * Keeps views and the owning ViewTracker3 in step. When a view is attached, it adds the owner's
 * layout-change listener to the view and records the view and listener in the owner's ignoredViews
 * map. When a view is detached, it removes the listener from the view and drops its map entry.
 * Each time, the listener is fetched through ViewTracker3.readField on the owner, and the owner's
 * static state counters are advanced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ViewLayoutListenerAttacher implements LayoutListenerHolder {
    /**
     * Must be set before either callback runs, since both read the owner's listener and
     * ignoredViews through it.
     */
    public ViewTracker3 owner;

    @Override
    public final void onViewAttached(View view) {
        ViewTracker3 owner = this.owner;
        view.addOnLayoutChangeListener((View.OnLayoutChangeListener) ViewTracker3.readField(new Object[] { owner }, 2618399, -2618397,
                (int) System.currentTimeMillis()));
        int state = ViewTracker3.stateA = (ViewTracker3.stateD + 105) % 128;
        ViewTracker3.stateD = (state + 11) % 128;
        // The map entry uses the listener fetched by a second readField call rather than the value
        // added to the view above.
        owner.ignoredViews.put(view, (View.OnLayoutChangeListener) ViewTracker3.readField(new Object[] { owner }, 2618399, -2618397,
                (int) System.currentTimeMillis()));
    }

    @Override
    public final void onViewDetached(View view) {
        ViewTracker3 owner = this.owner;
        // Removal passes the listener fetched now; View.removeOnLayoutChangeListener drops only a
        // listener equal to one that was added.
        view.removeOnLayoutChangeListener((View.OnLayoutChangeListener) ViewTracker3.readField(new Object[] { owner }, 2618399, -2618397,
                (int) System.currentTimeMillis()));
        int state = ViewTracker3.stateA = (ViewTracker3.stateD + 105) % 128;
        ViewTracker3.stateD = (state + 11) % 128;
        // Dropping the entry after the listener is removed keeps ignoredViews limited to views
        // that still carry the listener.
        owner.ignoredViews.remove(view);
    }


}
