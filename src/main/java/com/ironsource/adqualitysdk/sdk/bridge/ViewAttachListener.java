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
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Passes the view and the activity's content root to OverlayManager.dispatch.
                if (viewGroup.getContext() instanceof Activity) {
                    Object[] args = {viewGroup,
                            (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content)};
                    int i = OverlayManager.cursor + 23;
                    OverlayManager.cursorNext = i % 128;
                    if (i % 2 != 0) {
                        ViewGroup resolved = (ViewGroup) OverlayManager.dispatch(args, 1226923664, -1226923664,
                                (int) System.currentTimeMillis());
                        throw null;
                    }
                    viewGroup = (ViewGroup) OverlayManager.dispatch(args, 1226923664, -1226923664,
                            (int) System.currentTimeMillis());
                }
                OverlayManager.cursor = (OverlayManager.cursorNext + 15) % 128;
                adapter.getClass();
                SafeLayoutListener safeLayoutListener = new SafeLayoutListener();
                safeLayoutListener.overlayManager = adapter;
                safeLayoutListener.viewGroup = viewGroup;
                int i = OverlayManager.cursorNext + 63;
                int next = i % 128;
                OverlayManager.cursor = next;
                if (i % 2 == 0) {
                    throw null;
                }
                next++;
                OverlayManager.cursorNext = next % 128;
                OverlayManager.attachLayoutListener(adapter, viewGroup, safeLayoutListener);
                return;
            }
        } else {
            adapter.clearOverlays();
        }
    }

    @Override
    public void onViewDetached(View view) {
    }
}
