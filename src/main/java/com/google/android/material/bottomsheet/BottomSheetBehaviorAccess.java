package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reaches BottomSheetBehavior's package-private drag helper and internal state setter, which its
 * settle runnable uses.
 */
public final class BottomSheetBehaviorAccess {

    private BottomSheetBehaviorAccess() {
    }

    public static ViewDragHelper viewDragHelper(BottomSheetBehavior behavior) {
        return behavior.viewDragHelper;
    }

    public static void setStateInternal(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }
}
