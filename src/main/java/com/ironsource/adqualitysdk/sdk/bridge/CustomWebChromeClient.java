/*
 * WebChromeClient subclass that adds no behaviour; both constructors, including the int one,
 * ignore their arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;

public final class CustomWebChromeClient extends WebChromeClient {
    public CustomWebChromeClient() {}

    public CustomWebChromeClient(int i) {}
}
