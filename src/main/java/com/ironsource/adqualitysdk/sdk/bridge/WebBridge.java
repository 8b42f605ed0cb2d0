package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * The link between a WebView that the rules watch and the rule scripts: it keeps the view, the
 * name the messages from the page are sent under, and what the page has reported so far.
 */
public class WebBridge {
    public final WebView webView;
    public final String name;
    public final boolean interceptUrls;
    public boolean pageLoaded;
    public String lastMessage;
    public boolean destroyed;

    public WebBridge(WebView webView, String name, boolean interceptUrls) {
        this.webView = webView;
        this.name = name;
        this.interceptUrls = interceptUrls;
    }

    public static WebBridge create(WebView webView, String name, boolean interceptUrls) {
        return new WebBridge(webView, name, interceptUrls);
    }

    public void onPromptMessage(WebView view, String message) {
        this.lastMessage = message;
    }

    public void onPageLoaded(WebView view) {
        this.pageLoaded = true;
    }

    public void call() {
    }

    public void destroy() {
        this.destroyed = true;
    }
}
