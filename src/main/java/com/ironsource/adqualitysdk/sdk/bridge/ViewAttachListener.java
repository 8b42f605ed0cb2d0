/*
 * Reacts to an attached view by either clearing overlays or setting one up, depending on
 * ConfigManager's enabled flag. With the flag off and a ViewGroup view, an Activity context lets
 * OverlayManager.dispatch, given the view and the content root, supply the container. A
 * SafeLayoutListener bound to the adapter and that container then goes to callAttachOverlay.
 * Detach does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachListener implements LayoutListenerHolder {
    public OverlayManager adapter;

    @Override
    public void onViewAttached(View view) {
        boolean enabled = ConfigManager.getInstance().isEnabled();
        OverlayManager adapter = this.adapter;
        if (!enabled) {
            // With the flag off, a view that is not a ViewGroup is ignored.
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Passes the view and the activity's content root to OverlayManager.dispatch.
                if (viewGroup.getContext() instanceof Activity) {
                    Object[] args = {viewGroup,
                            (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content)};
                    int i = OverlayManager.flowState + 23;
                    OverlayManager.flowStep = i % 128;
                    if (i % 2 != 0) {
                        ViewGroup resolved = (ViewGroup) OverlayManager.dispatch(args, 1226923664, -1226923664,
                                (int) System.currentTimeMillis());
                        throw null;
                    }
                    viewGroup = (ViewGroup) OverlayManager.dispatch(args, 1226923664, -1226923664,
                            (int) System.currentTimeMillis());
                }
                // When the context is not an Activity, the attached view itself stays the
                // container.
                OverlayManager.flowState = (OverlayManager.flowStep + 15) % 128;
                adapter.getClass();
                SafeLayoutListener safeLayoutListener = new SafeLayoutListener();
                // Binder and container must be set before callAttachOverlay, which receives this
                // listener with the same container.
                safeLayoutListener.binder = adapter;
                safeLayoutListener.container = viewGroup;
                int i = OverlayManager.flowStep + 63;
                int next = i % 128;
                OverlayManager.flowState = next;
                if (i % 2 == 0) {
                    throw null;
                }
                next++;
                OverlayManager.flowStep = next % 128;
                OverlayManager.callAttachOverlay(adapter, viewGroup, safeLayoutListener);
                return;
            }
        } else {
            // With the config enabled, the adapter's overlays are removed instead of attaching
            // one.
            adapter.clearOverlays();
        }
    }

    @Override
    public void onViewDetached(View view) {
    }
}
