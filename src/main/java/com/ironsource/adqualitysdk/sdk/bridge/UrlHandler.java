package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * Opens a link that a tracked web view was asked to load in the app that handles it.
 */
public final class UrlHandler {
    private UrlHandler() {
    }

    // True when an app was started for the link, false when none could be.
    public static boolean openUrl(WebView webView, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // The client the web view given as args[0] has now (the keys select this lookup).
    public static Object createClient(Object[] args, int key, int negatedKey, int seed) {
        return ((WebView) args[0]).getWebViewClient();
    }

    // The chrome client the web view has now.
    public static android.webkit.WebChromeClient createChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }
}
