package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * Calls bridge.invokeMethod with the argument list and argument, then bridge.evaluateScript with
 * json, the list's first element as a WebView, and the argument. All four fields must be set
 * before run.
 */
public final class WebViewScriptTask implements Runnable {
    public Object argument;
    public List args;
    public JSONObject json;
    public BaseTracker bridge;

    @Override
    public void run() {
        BaseTracker bridge = this.bridge;
        Object obj = this.argument;
        List list = this.args;
        BaseTracker.prevCursor = (BaseTracker.cursor + 71) % 128;
        bridge.invokeMethod(list, obj);
        BaseTracker.prevCursor = (BaseTracker.cursor + 115) % 128;
        // The list must start with a WebView, or this cast throws after invokeMethod has already
        // run.
        WebView webView = (WebView) list.get(0);
        BaseTracker.prevCursor = (BaseTracker.cursor + 33) % 128;
        bridge.evaluateScript(this.json, webView, obj);
        int i = BaseTracker.prevCursor + 59;
        BaseTracker.cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
