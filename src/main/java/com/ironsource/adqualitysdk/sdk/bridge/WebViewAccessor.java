/*
 * Extracts from a WebView whatever ViewCollector.collectViews returns for it; neither constructor
 * sets any state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public final class WebViewAccessor extends NodeRegistry {
    @Override
    public final Object extract(WebView view) {
        return ViewCollector.collectViews(view);
    }

    public WebViewAccessor() {
    }

    public WebViewAccessor(int i) {
    }
}
