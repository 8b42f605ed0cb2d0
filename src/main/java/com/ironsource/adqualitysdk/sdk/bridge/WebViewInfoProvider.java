/*
 * Node registry variant whose web view data is whatever ViewCollector.collect gathers from the
 * given WebView; both constructors do nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public final class WebViewInfoProvider extends NodeRegistry {
    @Override
    public final Object getWebViewData(WebView webView) {
        return ViewCollector.collect(webView);
    }

    public WebViewInfoProvider() {
    }

    public WebViewInfoProvider(int i) {
    }
}
