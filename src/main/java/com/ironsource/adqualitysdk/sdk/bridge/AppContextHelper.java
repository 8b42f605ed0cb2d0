/*
 * Keeps no state: the constructor asks the given context for its application context and discards
 * the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;

public final class AppContextHelper {
    static {
        init();
        Color.green(0);
        Color.alpha(0);
    }

    public static void init() {
    }

    public AppContextHelper(Context context) {
        context.getApplicationContext();
    }
}
