/*
 * Casts the first argument to a TJSplitWebView and returns what ConfigRecord.convertWebView
 * produces for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.List;

public final class WebViewWrapper implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext iCallContext) {
        TJSplitWebView typedArg = (TJSplitWebView) list.get(0);
        return ConfigRecord.convertWebView(typedArg);
    }
}
