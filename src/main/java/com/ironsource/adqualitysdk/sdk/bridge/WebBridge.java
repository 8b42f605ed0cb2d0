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

    public static int cursorF;
    public static int cursorG = 1;

    // What the page's client hooks keep: the web view's own clients.
    public final WebBridgeSession session = new WebBridgeSession();
    public String lastUrl;

    // Reads a field of the bridge in args[0], picked by the int keys: the name (the URL prefix)
    // the page's messages are sent under.
    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return ((WebBridge) args[0]).name;
    }

    // A message the page sent as a URL under the bridge's name.
    public void onBridgeMessage(WebView view, String prefix, String message) {
        this.lastMessage = message;
    }

    public void onUrlLoading(WebView view, String url, boolean redirected) {
        this.lastUrl = url;
    }

    // The page started or finished loading.
    public void onPageEvent(WebView view) {
    }
}
