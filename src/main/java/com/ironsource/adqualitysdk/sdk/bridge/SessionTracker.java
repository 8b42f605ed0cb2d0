/*
 * Fans each WebViewCallbacks event out to two delegates. Each typed show and hide callback calls
 * primary directly, then hands MainThreadPoster.runOnMainThread a deferred task holding secondary
 * and the same arguments. The untyped callbacks cast their Object arguments to WebView and
 * Activity and route into one typed callback, so they reach both delegates the same way. The only
 * state kept is the two delegate references.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class SessionTracker extends WebViewCallbacks {
    public final WebViewCallbacks primary;
    public final WebViewCallbacks secondary;

    /**
     * The core argument is not stored, and neither delegate is checked for null here.
     */
    public SessionTracker(CoreTracker core, WebViewCallbacks delegate, WebViewCallbacks secondary) {
        this.primary = delegate;
        this.secondary = secondary;
    }

    @Override
    public final void onBannerShow(JSONObject jsonObject, WebView webView, Activity activity) {
        // primary is called directly on the caller's thread before anything is posted, so if it
        // throws, no task for secondary is created. The other typed callbacks keep the same order.
        primary.onBannerShow(jsonObject, webView, activity);
        MainThreadPoster.runOnMainThread(new DeferredCall2(secondary, jsonObject, webView, activity));
    }

    @Override
    public final void onBannerHide(JSONObject jsonObject, WebView webView, Activity activity) {
        primary.onBannerHide(jsonObject, webView, activity);
        MainThreadPoster.runOnMainThread(new DeferredCallTask(secondary, jsonObject, webView, activity));
    }

    @Override
    public final void onInterstitialShow(JSONObject jsonObject, WebView webView, Object obj, Activity activity) {
        primary.onInterstitialShow(jsonObject, webView, obj, activity);
        // The extra obj argument is passed uncast to both primary and the DeferredObjectCall.
        MainThreadPoster.runOnMainThread(new DeferredObjectCall(secondary, jsonObject, webView, obj, activity));
    }

    @Override
    public final void onInterstitialHide(JSONObject jsonObject, WebView webView, Object obj, Activity activity) {
        primary.onInterstitialHide(jsonObject, webView, obj, activity);
        MainThreadPoster.runOnMainThread(new DeferredInvocation(secondary, jsonObject, webView, obj, activity));
    }

    @Override
    public final void onRewardShow(JSONObject jsonObject, WebView webView, Activity activity) {
        primary.onRewardShow(jsonObject, webView, activity);
        MainThreadPoster.runOnMainThread(new DeferredCallWithJson(secondary, jsonObject, webView, activity));
    }

    @Override
    public final void onRewardHide(JSONObject jsonObject, WebView webView, Activity activity) {
        primary.onRewardHide(jsonObject, webView, activity);
        MainThreadPoster.runOnMainThread(new DeferredCallWithError(secondary, jsonObject, webView, activity));
    }

    @Override
    public final void onVideoShow(JSONObject jsonObject, WebView webView, Object obj, Activity activity) {
        primary.onVideoShow(jsonObject, webView, obj, activity);
        MainThreadPoster.runOnMainThread(new DeferredObjectActivityCall(secondary, jsonObject, webView, obj, activity));
    }

    @Override
    public final void onVideoHide(JSONObject jsonObject, WebView webView, Activity activity) {
        primary.onVideoHide(jsonObject, webView, activity);
        MainThreadPoster.runOnMainThread(new DeferredActivityCall(secondary, jsonObject, webView, activity));
    }

    // Untyped entry points forward to the typed callbacks.
    @Override
    public final void onLayoutChanged(JSONObject jsonObject, Object webView, Object activity) {
        // onLayoutChanged maps to onRewardHide. The casts run before either delegate is called, so
        // a wrong type throws ClassCastException here, while null values pass the cast.
        onRewardHide(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onViewAttached(JSONObject jsonObject, Object webView, Object activity) {
        // onViewAttached maps to onBannerShow.
        onBannerShow(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onViewDetached(JSONObject jsonObject, Object webView, Object activity) {
        // onViewDetached maps to onBannerHide.
        onBannerHide(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onSessionEnded(JSONObject jsonObject, Object webView, Object obj, Object activity) {
        // onSessionEnded maps to onInterstitialHide, with obj passed uncast.
        onInterstitialHide(jsonObject, (WebView) webView, obj, (Activity) activity);
    }

    @Override
    public final void onMediaStarted(JSONObject jsonObject, Object webView, Object obj, Object activity) {
        // onMediaStarted maps to onVideoShow, with obj passed uncast.
        onVideoShow(jsonObject, (WebView) webView, obj, (Activity) activity);
    }

    @Override
    public final void onSessionStarted(JSONObject jsonObject, Object webView, Object obj, Object activity) {
        // onSessionStarted maps to onInterstitialShow.
        onInterstitialShow(jsonObject, (WebView) webView, obj, (Activity) activity);
    }

    @Override
    public final void onScrollChanged(JSONObject jsonObject, Object webView, Object activity) {
        // onScrollChanged maps to onVideoHide.
        onVideoHide(jsonObject, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void onTouchEvent(JSONObject jsonObject, Object webView, Object activity) {
        // onTouchEvent maps to onRewardShow.
        onRewardShow(jsonObject, (WebView) webView, (Activity) activity);
    }
}
