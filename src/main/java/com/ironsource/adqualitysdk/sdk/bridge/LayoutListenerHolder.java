package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Told when a view is attached to or detached from the window of a watched activity.
 */
public interface LayoutListenerHolder {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
