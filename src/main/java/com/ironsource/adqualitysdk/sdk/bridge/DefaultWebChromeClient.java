/*
 * A WebChromeClient with no overrides, so platform defaults apply. The int constructor ignores its
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;

public final class DefaultWebChromeClient extends WebChromeClient {
    public DefaultWebChromeClient() {
    }

    public DefaultWebChromeClient(int ignored) {
    }
}
