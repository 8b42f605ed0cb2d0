/*
 * Routes a WebView's navigation to a WebBridge. URLs that start with the string from
 * WebBridge.dispatch become bridge messages, other URLs are reported as loads, and page start and
 * finish are forwarded too. The three fields keep state across callbacks so onUrlLoading can be
 * told whether a navigation comes after a page event or has left the original URL first recorded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlInterceptingWebViewClient extends WebViewClient {
    public final WebBridge windowModel;
    /**
     * Set by onPageStarted and cleared by onPageFinished or by a reported URL. Combined with
     * pageFinished, it flags a navigation.
     */
    public boolean pageLoading = false;
    public boolean pageFinished = false;
    /**
     * Recorded by the first callback that sees it while still null, and overwritten by every
     * bridge message.
     */
    public String originalUrl = null;

    public UrlInterceptingWebViewClient(WebBridge iMSDKWebBridge) {
        this.windowModel = iMSDKWebBridge;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Both overloads share one path, so request-based callbacks behave like string ones.
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true keeps the WebView from loading a bridge URL. Only the text after the
        // prefix is passed on, e.g. a 5-character prefix followed by "a=1" passes "a=1".
        if (url.startsWith((String) WebBridge.dispatch(new Object[]{this.windowModel}, 1414017307, -1414017306, (int) System.currentTimeMillis()))) {
            this.originalUrl = webView.getOriginalUrl();
            this.windowModel.onBridgeMessage(webView, (String) WebBridge.dispatch(new Object[]{this.windowModel}, 1414017307, -1414017306, (int) System.currentTimeMillis()), url.substring(((String) WebBridge.dispatch(new Object[]{this.windowModel}, 1414017307, -1414017306, (int) System.currentTimeMillis())).length()));
            return true;
        } else {
            if (this.originalUrl == null) {
                this.originalUrl = webView.getOriginalUrl();
            }
            // The flag is true when a page started after pageFinished was set, or when the
            // WebView's original URL now differs from the recorded one.
            this.windowModel.onUrlLoading(webView, url, (this.pageLoading && this.pageFinished) || (webView.getOriginalUrl() != null && this.originalUrl != null && !webView.getOriginalUrl().equals(this.originalUrl)));
            pageFinished = true;
            pageLoading = false;
            int step = WebBridge.cursorG;
            WebBridge.cursorF = (step + 117) % 128;
            WebBridgeSession session = windowModel.session;
            int check = step + 53;
            WebBridge.cursorF = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            ClientHolder clientHolder = session.getClientHolder();
            // UrlHandler may open the URL only when the session's client holder has no client or a
            // plain WebViewClient, and interceptUrls is set. Otherwise false lets the WebView load
            // the URL itself.
            if (clientHolder.getWebViewClient() == null || clientHolder.getWebViewClient().getClass().equals(WebViewClient.class)) {
                int next = WebBridge.cursorF + 89;
                WebBridge.cursorG = next % 128;
                if (next % 2 == 0) {
                    boolean intercept = windowModel.interceptUrls;
                    throw null;
                }
                if (windowModel.interceptUrls) {
                    return UrlHandler.openUrl(webView, url);
                }
            }
            return false;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String source, Bitmap bitmap) {
        this.windowModel.onPageEvent(webView);
        this.pageLoading = true;
    }

    @Override
    public final void onPageFinished(WebView webView, String source) {
        this.windowModel.onPageEvent(webView);
        pageLoading = false;
        pageFinished = true;
        // Keeps the first recorded original URL if a navigation already set one.
        if (originalUrl == null) {
            originalUrl = webView.getOriginalUrl();
        }
    }
}
