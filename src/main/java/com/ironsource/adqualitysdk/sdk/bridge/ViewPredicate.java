package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Decides whether a view found on screen is one the rules track. Its implementations came out
 * of the renaming with two names for the one method; callers call matches, which goes on to
 * isShown unless it is overridden.
 */
public interface ViewPredicate {
    default boolean matches(View view) {
        return isShown(view);
    }

    default boolean isShown(View view) {
        return false;
    }
}
