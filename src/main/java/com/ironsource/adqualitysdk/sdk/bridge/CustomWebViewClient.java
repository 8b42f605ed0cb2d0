/*
 * WebViewClient with default behaviour; the int constructor ignores its argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public final class CustomWebViewClient extends WebViewClient {
    public CustomWebViewClient() {}

    public CustomWebViewClient(int i) {}
}
