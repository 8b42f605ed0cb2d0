/*
 * Forwards WebView JavaScript prompts and the first completed page load to a WebBridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class JsWebChromeClient extends WebChromeClient {
    public final WebBridge listener;
    public boolean progressDone = false;

    public JsWebChromeClient(WebBridge bridge) {
        listener = bridge;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String def, JsPromptResult data) {
        listener.onPromptMessage(view, message);
        // Returning false leaves the prompt to the WebView's default handling after the bridge has
        // seen the message.
        return false;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // progressDone latches after the first 100, so onPageLoaded runs once for each client,
        // even if later loads reach 100 again.
        if (progress == 100 && ! progressDone) {
            progressDone = true;
            listener.onPageLoaded(view);
        }
    }
}
