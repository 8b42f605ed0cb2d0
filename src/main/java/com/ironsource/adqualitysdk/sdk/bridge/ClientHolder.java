package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

/**
 * The WebViewClient a web view had before the SDK put its own in front of it, or null.
 */
public final class ClientHolder {
    public WebViewClient webViewClient;

    public final WebViewClient getWebViewClient() {
        return webViewClient;
    }
}
