/*
 * Fans each web view event out to two listeners: the delegate is called at once on the caller's
 * thread, and the tracker gets the same event through a deferred task given to
 * MainThreadPoster.runOnMainThread. The typed callbacks take a WebView and the View the event
 * concerns. The untyped overloads at the bottom cast their Object arguments and call the typed
 * ones, so every entry point follows the same two-step path. The delegate always runs before the
 * tracker's task is created, and an exception from the delegate means no task is posted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewEventWrapper extends WebViewEventListener {
    /**
     * Gets every event synchronously on the calling thread, ahead of the tracker.
     */
    public final WebViewEventListener delegate;
    /**
     * Reached only through the deferred tasks built per event, never by a direct call from this
     * class.
     */
    public final WebViewEventListener tracker;

    /**
     * Both listeners must be non-null, since every event dereferences each of them.
     */
    public WebViewEventWrapper(CoreTracker coreTracker, WebViewEventListener delegateListener, WebViewEventListener trackerListener) {
        this.delegate = delegateListener;
        this.tracker = trackerListener;
    }

    @Override
    public final void onViewAttached(JSONObject layoutSpec, WebView webView, View clickableView) {
        this.delegate.onViewAttached(layoutSpec, webView, clickableView);
        // The task holds the same layout spec, web view and view the delegate just got, so the
        // tracker runs later with identical arguments.
        MainThreadPoster.runOnMainThread(new DeferredCall2(this.tracker, layoutSpec, webView, clickableView));
    }

    @Override
    public final void onViewDetached(JSONObject layoutSpec, WebView webView, View triggeredView) {
        this.delegate.onViewDetached(layoutSpec, webView, triggeredView);
        // Each event type uses its own deferred task class, the same classes the activity wrapper
        // uses, so keep each event paired with its class when editing.
        MainThreadPoster.runOnMainThread(new DeferredCallTask(this.tracker, layoutSpec, webView, triggeredView));
    }

    @Override
    public final void onSessionStarted(JSONObject layoutSpec, WebView webView, Object sessionToken, View triggeredView) {
        this.delegate.onSessionStarted(layoutSpec, webView, sessionToken, triggeredView);
        // The session token is passed to both listeners as is, with no cast or check.
        MainThreadPoster.runOnMainThread(new DeferredSessionStart(this.tracker, layoutSpec, webView, sessionToken, triggeredView));
    }

    @Override
    public final void onSessionEnded(JSONObject layoutSpec, WebView webView, Object reason, View triggeredView) {
        this.delegate.onSessionEnded(layoutSpec, webView, reason, triggeredView);
        // The reason object reaches the delegate and the deferred task unchanged.
        MainThreadPoster.runOnMainThread(new DeferredInvocation(this.tracker, layoutSpec, webView, reason, triggeredView));
    }

    @Override
    public final void onTouchEvent(JSONObject layoutSpec, WebView webView, View triggeredView) {
        this.delegate.onTouchEvent(layoutSpec, webView, triggeredView);
        MainThreadPoster.runOnMainThread(new DeferredCallWithJson(this.tracker, layoutSpec, webView, triggeredView));
    }

    @Override
    public final void onLayoutChanged(JSONObject layoutSpec, WebView webView, View triggeredView) {
        this.delegate.onLayoutChanged(layoutSpec, webView, triggeredView);
        MainThreadPoster.runOnMainThread(new DeferredCallWithError(this.tracker, layoutSpec, webView, triggeredView));
    }

    @Override
    public final void onMediaStarted(JSONObject layoutSpec, WebView webView, Object adLoader, View triggeredView) {
        this.delegate.onMediaStarted(layoutSpec, webView, adLoader, triggeredView);
        // The adLoader argument is typed Object and goes uncast to both the delegate and the
        // deferred task.
        MainThreadPoster.runOnMainThread(new DeferredMediaStart(this.tracker, layoutSpec, webView, adLoader, triggeredView));
    }

    @Override
    public final void onScrollChanged(JSONObject layoutSpec, WebView webView, View triggeredView) {
        this.delegate.onScrollChanged(layoutSpec, webView, triggeredView);
        MainThreadPoster.runOnMainThread(new DeferredScrollChanged(this.tracker, layoutSpec, webView, triggeredView));
    }

    // Untyped entry points that cast their arguments and forward to the typed callbacks.

    @Override
    public final void onLayoutChanged(JSONObject layoutSpec, Object webView, Object triggeredView) {
        // A cast throws ClassCastException if the caller passes something other than a WebView and
        // a View; a null passes the cast and reaches the typed method as null.
        onLayoutChanged(layoutSpec, (WebView) webView, (View) triggeredView);
    }

    @Override
    public final void onViewAttached(JSONObject layoutSpec, Object webView, Object triggeredView) {
        onViewAttached(layoutSpec, (WebView) webView, (View) triggeredView);
    }

    @Override
    public final void onViewDetached(JSONObject layoutSpec, Object webView, Object triggeredView) {
        onViewDetached(layoutSpec, (WebView) webView, (View) triggeredView);
    }

    @Override
    public final void onSessionEnded(JSONObject layoutSpec, Object webView, Object reason, Object triggeredView) {
        // Only the web view and view are narrowed; the reason object goes on without a cast.
        onSessionEnded(layoutSpec, (WebView) webView, reason, (View) triggeredView);
    }

    @Override
    public final void onMediaStarted(JSONObject layoutSpec, Object webView, Object adLoader, Object triggeredView) {
        onMediaStarted(layoutSpec, (WebView) webView, adLoader, (View) triggeredView);
    }

    @Override
    public final void onSessionStarted(JSONObject layoutSpec, Object webView, Object sessionToken, Object triggeredView) {
        // The session token is forwarded uncast, as in the typed session-start path.
        onSessionStarted(layoutSpec, (WebView) webView, sessionToken, (View) triggeredView);
    }

    @Override
    public final void onScrollChanged(JSONObject layoutSpec, Object webView, Object triggeredView) {
        onScrollChanged(layoutSpec, (WebView) webView, (View) triggeredView);
    }

    @Override
    public final void onTouchEvent(JSONObject layoutSpec, Object webView, Object triggeredView) {
        onTouchEvent(layoutSpec, (WebView) webView, (View) triggeredView);
    }
}
