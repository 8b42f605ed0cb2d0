package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewCallbacks implements CallbackListener {
    @Override
    public void handleBannerShow(JSONObject args1, Object args2, Object args3) {
        onBannerShow(args1, (WebView) args2, (Activity) args3);
    }

    public void onBannerShow(JSONObject value, WebView webView, Activity activity) {
    }

    @Override
    public void handleRewardShow(JSONObject args1, Object args2, Object args3) {
        onRewardShow(args1, (WebView) args2, (Activity) args3);
    }

    public void onRewardShow(JSONObject value, WebView webView, Activity activity) {
    }

    @Override
    public void handleRewardHide(JSONObject args1, Object args2, Object args3) {
        onRewardHide(args1, (WebView) args2, (Activity) args3);
    }

    public void onRewardHide(JSONObject value, WebView webView, Activity activity) {
    }

    @Override
    public void handleVideoShow(JSONObject args1, Object args2, Object args3, Object args4) {
        onVideoShow(args1, (WebView) args2, args3, (Activity) args4);
    }

    public void onVideoShow(JSONObject value, WebView webView, Object object,
                            Activity activity) {
    }

    @Override
    public void handleBannerHide(JSONObject args1, Object args2, Object args3) {
        onBannerHide(args1, (WebView) args2, (Activity) args3);
    }

    public void onBannerHide(JSONObject value, WebView webView, Activity activity) {
    }

    @Override
    public void handleInterstitialHide(JSONObject args1, Object args2, Object args3, Object args4) {
        onInterstitialHide(args1, (WebView) args2, args3, (Activity) args4);
    }

    public void onInterstitialHide(JSONObject value, WebView webview, Object object,
                                   Activity activity) {
    }

    @Override
    public void handleInterstitialShow(JSONObject args1, Object args2, Object args3, Object args4) {
        onInterstitialShow(args1, (WebView) args2, args3, (Activity) args4);
    }

    public void onInterstitialShow(JSONObject value, WebView webview, Object object,
                                   Activity activity) {
    }

    @Override
    public void handleVideoHide(JSONObject args1, Object args2, Object args3) {
        onVideoHide(args1, (WebView) args2, (Activity) args3);
    }

    public void onVideoHide(JSONObject value, WebView webview, Activity activity) {
    }
}
