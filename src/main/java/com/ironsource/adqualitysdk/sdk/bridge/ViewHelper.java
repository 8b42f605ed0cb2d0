package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * A drag on a view that the rules watch: the helper that reports it passes itself to the
 * callbacks together with the dragged view.
 */
public class ViewHelper {
    /**
     * Told of a drag on a watched view. Its implementations came out of the renaming with two
     * names for the one method; callers call onViewEvent, which goes on to onSelected unless
     * it is overridden.
     */
    public interface ViewDragCallback {
        default void onViewEvent(ViewHelper event, View view) {
            onSelected(event, view);
        }

        default void onSelected(ViewHelper event, View view) {
        }
    }
}
