package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Runs a script the SDK built inside a web view.
 */
public final class ScriptInjector {
    private ScriptInjector() {
    }

    public static void inject(WebView view, String script) {
        view.evaluateJavascript(script, null);
    }
}
