package com.google.android.material.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Reaches ScrimInsetsFrameLayout's package-private inset rect and foreground, which its window
 * insets listener uses.
 */
public final class ScrimInsetsAccess {

    private ScrimInsetsAccess() {
    }

    public static Rect insets(ScrimInsetsFrameLayout layout) {
        return layout.insets;
    }

    public static void setInsets(ScrimInsetsFrameLayout layout, Rect insets) {
        layout.insets = insets;
    }

    public static Drawable insetForeground(ScrimInsetsFrameLayout layout) {
        return layout.insetForeground;
    }
}
