/*
 * Deferred ad load. When run, it creates an AdRecord for the given ad id and request through
 * AdQualityController.createAdForKey. It then starts the load at once with that record, the
 * context, listener, callback, placement and token.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class LoadAdTask extends SafeRunnable {
    public final AdQualityController adManager;
    public final Context context;
    public final String adId;
    public final AdapterBase adRequest;
    public final String placement;
    public final String token;
    public final KeySource adListener;
    public final SafeRunnable callback;

    public LoadAdTask(AdQualityController adManager,
                Context context,
                String adId,
                AdapterBase adRequest,
                String placement,
                String token,
                KeySource adListener,
                SafeRunnable callback) {
        this.adManager = adManager;
        this.context = context;
        this.adId = adId;
        this.adRequest = adRequest;
        this.placement = placement;
        this.token = token;
        this.adListener = adListener;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        AdRecord connector = AdQualityController.createAdForKey(adManager, context, adId, adRequest);
        // The record has to exist first because startAdLoadNow takes it as an argument. The last
        // flag is always true for this task.
        AdQualityController.startAdLoadNow(context, adManager, adRequest, connector, adListener, callback, placement, token, true);
    }
}
