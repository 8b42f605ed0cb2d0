// Stand-in for ironSource mediation's internal native-ad controller (o1_2).
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

public class o1_2 {

    /** Refreshes the native ad. */
    public void F() {
    }

    /** Lays the view out with the given parameters. */
    public void G(View view, FrameLayout.LayoutParams layoutParams) {
    }
}
