/*
 * A WebViewClient with no overrides, so platform defaults apply. The int constructor ignores its
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public final class DefaultWebViewClient extends WebViewClient {
    public DefaultWebViewClient() {
    }

    public DefaultWebViewClient(int ignored) {
    }
}
