/*
 * Turns the generic CallbackListener events, which carry untyped Objects, into typed hooks. Each
 * event casts its second argument to WebView and its last to Activity. Four-argument events pass
 * their third argument through uncast. Every hook is empty, so subclasses override only the ones
 * they need. The event-to-hook mapping is fixed; for example, onViewAttached calls onBannerShow
 * and onScrollChanged calls onVideoHide.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewCallbacks implements CallbackListener {
    @Override
    public void onViewAttached(JSONObject args1, Object args2, Object args3) {
        // A second argument that is not a WebView, or a third that is not an Activity, throws
        // ClassCastException before the hook runs. Null passes both casts.
        onBannerShow(args1, (WebView) args2, (Activity) args3);
    }

    public void onBannerShow(JSONObject value, WebView webView, Activity activity) {
    }

    @Override
    public void onTouchEvent(JSONObject args1, Object args2, Object args3) {
        // onTouchEvent leads to onRewardShow, not to a touch hook.
        onRewardShow(args1, (WebView) args2, (Activity) args3);
    }

    public void onRewardShow(JSONObject value, WebView webView, Activity activity) {
    }

    @Override
    public void onLayoutChanged(JSONObject args1, Object args2, Object args3) {
        // onLayoutChanged leads to onRewardHide.
        onRewardHide(args1, (WebView) args2, (Activity) args3);
    }

    public void onRewardHide(JSONObject value, WebView webView, Activity activity) {
    }

    @Override
    public void onMediaStarted(JSONObject args1, Object args2, Object args3, Object args4) {
        // The third argument is forwarded as a plain Object because the hook leaves its type open.
        onVideoShow(args1, (WebView) args2, args3, (Activity) args4);
    }

    public void onVideoShow(JSONObject value, WebView webView, Object object,
                            Activity activity) {
    }

    @Override
    public void onViewDetached(JSONObject args1, Object args2, Object args3) {
        onBannerHide(args1, (WebView) args2, (Activity) args3);
    }

    public void onBannerHide(JSONObject value, WebView webView, Activity activity) {
    }

    @Override
    public void onSessionEnded(JSONObject args1, Object args2, Object args3, Object args4) {
        // onSessionEnded leads to onInterstitialHide, and onSessionStarted leads to
        // onInterstitialShow.
        onInterstitialHide(args1, (WebView) args2, args3, (Activity) args4);
    }

    public void onInterstitialHide(JSONObject value, WebView webview, Object object,
                                   Activity activity) {
    }

    @Override
    public void onSessionStarted(JSONObject args1, Object args2, Object args3, Object args4) {
        onInterstitialShow(args1, (WebView) args2, args3, (Activity) args4);
    }

    public void onInterstitialShow(JSONObject value, WebView webview, Object object,
                                   Activity activity) {
    }

    @Override
    public void onScrollChanged(JSONObject args1, Object args2, Object args3) {
        onVideoHide(args1, (WebView) args2, (Activity) args3);
    }

    public void onVideoHide(JSONObject value, WebView webview, Activity activity) {
    }
}
