/*
 * Fans each activity-level view event out to two listeners: the delegate is called at once on the
 * caller's thread, and the same event is then handed to the tracker inside a deferred task given
 * to MainThreadPoster.runOnMainThread. The typed callbacks take a View and an Activity. The
 * untyped overloads at the bottom cast their Object arguments and call the typed ones, so every
 * entry point follows the same two-step path. The delegate call comes first, so the delegate sees
 * each event before the tracker's task exists. An exception from the delegate stops that task from
 * being posted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public final class ActivityEventWrapper extends ActivityEventListener {
    /**
     * Gets every event synchronously, before the tracker's task is created.
     */
    public final ActivityEventListener delegate;
    /**
     * Never called directly here; it gets each event only through the deferred task built for that
     * event.
     */
    public final ActivityEventListener tracker;

    /**
     * Both listeners must be non-null, because every event dereferences each of them.
     */
    public ActivityEventWrapper(CoreTracker coreTracker, ActivityEventListener delegateListener, ActivityEventListener trackerListener) {
        this.delegate = delegateListener;
        this.tracker = trackerListener;
    }

    @Override
    public final void onViewAttached(JSONObject layoutSpec, View view, Activity activity) {
        this.delegate.onViewAttached(layoutSpec, view, activity);
        // The task holds the same layout spec, view and activity the delegate just got, so the
        // tracker runs later with identical arguments.
        MainThreadPoster.runOnMainThread(new DeferredCall2(this.tracker, layoutSpec, view, activity));
    }

    @Override
    public final void onViewDetached(JSONObject layoutSpec, View view, Activity activity) {
        this.delegate.onViewDetached(layoutSpec, view, activity);
        // Each event type has its own deferred task class (DeferredCallTask here, DeferredCall2
        // for attach), so keep each event paired with its class when editing.
        MainThreadPoster.runOnMainThread(new DeferredCallTask(this.tracker, layoutSpec, view, activity));
    }

    @Override
    public final void onSessionStarted(JSONObject layoutSpec, View view, Object state, Activity activity) {
        this.delegate.onSessionStarted(layoutSpec, view, state, activity);
        // The extra state object is passed to both listeners as is, with no cast or check.
        MainThreadPoster.runOnMainThread(new DeferredSessionStart(this.tracker, layoutSpec, view, state, activity));
    }

    @Override
    public final void onSessionEnded(JSONObject layoutSpec, View parentView, Object reason, Activity activity) {
        this.delegate.onSessionEnded(layoutSpec, parentView, reason, activity);
        // The reason object reaches the delegate and the deferred task unchanged.
        MainThreadPoster.runOnMainThread(new DeferredInvocation(this.tracker, layoutSpec, parentView, reason, activity));
    }

    @Override
    public final void onTouchEvent(JSONObject layoutSpec, View parentView, Activity activity) {
        this.delegate.onTouchEvent(layoutSpec, parentView, activity);
        MainThreadPoster.runOnMainThread(new DeferredCallWithJson(this.tracker, layoutSpec, parentView, activity));
    }

    @Override
    public final void onLayoutChanged(JSONObject layoutSpec, View parentView, Activity activity) {
        this.delegate.onLayoutChanged(layoutSpec, parentView, activity);
        MainThreadPoster.runOnMainThread(new DeferredCallWithError(this.tracker, layoutSpec, parentView, activity));
    }

    @Override
    public final void onMediaStarted(JSONObject layoutSpec, View parentView, Object layoutResId, Activity activity) {
        this.delegate.onMediaStarted(layoutSpec, parentView, layoutResId, activity);
        // The layoutResId argument is typed Object and is passed through uncast to both listeners.
        MainThreadPoster.runOnMainThread(new DeferredMediaStart(this.tracker, layoutSpec, parentView, layoutResId, activity));
    }

    @Override
    public final void onScrollChanged(JSONObject layoutSpec, View parentView, Activity activity) {
        this.delegate.onScrollChanged(layoutSpec, parentView, activity);
        MainThreadPoster.runOnMainThread(new DeferredScrollChanged(this.tracker, layoutSpec, parentView, activity));
    }

    // Untyped entry points that cast their arguments and forward to the typed callbacks.

    @Override
    public final void onLayoutChanged(JSONObject layoutSpec, Object view, Object activity) {
        // A cast throws ClassCastException if the caller passes something other than a View and an
        // Activity; a null passes the cast and reaches the typed method as null.
        onLayoutChanged(layoutSpec, (View) view, (Activity) activity);
    }

    @Override
    public final void onViewAttached(JSONObject layoutSpec, Object view, Object activity) {
        onViewAttached(layoutSpec, (View) view, (Activity) activity);
    }

    @Override
    public final void onViewDetached(JSONObject layoutSpec, Object view, Object activity) {
        onViewDetached(layoutSpec, (View) view, (Activity) activity);
    }

    @Override
    public final void onSessionEnded(JSONObject layoutSpec, Object view, Object reason, Object activity) {
        // Only the view and activity are narrowed; the reason object goes on without a cast.
        onSessionEnded(layoutSpec, (View) view, reason, (Activity) activity);
    }

    @Override
    public final void onMediaStarted(JSONObject layoutSpec, Object view, Object layoutResId, Object activity) {
        onMediaStarted(layoutSpec, (View) view, layoutResId, (Activity) activity);
    }

    @Override
    public final void onSessionStarted(JSONObject layoutSpec, Object view, Object state, Object activity) {
        // The state object is forwarded uncast, as in the typed session-start path.
        onSessionStarted(layoutSpec, (View) view, state, (Activity) activity);
    }

    @Override
    public final void onScrollChanged(JSONObject layoutSpec, Object view, Object activity) {
        onScrollChanged(layoutSpec, (View) view, (Activity) activity);
    }

    @Override
    public final void onTouchEvent(JSONObject layoutSpec, Object view, Object activity) {
        onTouchEvent(layoutSpec, (View) view, (Activity) activity);
    }
}
