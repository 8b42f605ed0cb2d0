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
}
