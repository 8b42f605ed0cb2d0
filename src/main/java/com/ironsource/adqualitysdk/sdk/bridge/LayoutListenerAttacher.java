/*
 * Prepares a view group for tracking. The group and a touch listener go to OverlayManager's
 * dispatch, then each direct child is visited: nested groups get a new attach scheduled through
 * OverlayManager, and other children are dispatched with the same touch listener. Last, the layout
 * listener is registered on the group.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutListenerAttacher extends Task {
    public final OverlayManager attacher;
    public final View.OnLayoutChangeListener listener;
    public final ViewGroupHolder.TouchListener payload;
    public final ViewGroup root;

    public LayoutListenerAttacher(OverlayManager overlayManager, ViewGroup viewGroup, ViewGroupHolder.TouchListener touchHandler, View.OnLayoutChangeListener onLayoutChangeListener) {
        this.attacher = overlayManager;
        this.root = viewGroup;
        this.payload = touchHandler;
        this.listener = onLayoutChangeListener;
    }

    @Override
    public final void doWork() {
        ViewGroup viewGroup = this.root;
        Object[] objArr = {viewGroup, this.payload};
        OverlayManager.dispatch(objArr, -1280428149, 1280428150, (int) System.currentTimeMillis());
        // Nested groups get the listener attached; plain children are routed directly
        int i = 0;
        // getChildCount is read on every pass, so the bound follows the group's current child
        // count.
        while (i < viewGroup.getChildCount()) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                int i2 = OverlayManager.seedA + 67;
                OverlayManager.seedB = i2 % 128;
                int i3 = i2 % 2;
                // Deeper levels are not walked here; each nested group gets its own attach
                // scheduling.
                this.attacher.scheduleAttach((ViewGroup) childAt, this.listener);
                if (i3 == 0) {
                    int i4 = 43 / 0;
                }
                OverlayManager.seedA = (OverlayManager.seedB + 45) % 128;
            } else {
                OverlayManager.dispatch(new Object[]{childAt, this.payload}, -1280428149, 1280428150, (int) System.currentTimeMillis());
            }
            i++;
        }
        // Removing before adding keeps one registration of the listener on this group, however
        // many times the task runs.
        viewGroup.removeOnLayoutChangeListener(this.listener);
        viewGroup.addOnLayoutChangeListener(this.listener);
    }
}
