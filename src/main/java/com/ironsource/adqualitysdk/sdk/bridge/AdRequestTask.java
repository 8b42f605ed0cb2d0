/*
 * Holds everything one connector load needs. When SafeRunnable calls doWork, it loads all of the
 * record's ads and runs the waiting runnable after loadAllAds returns. doWork uses only adRecord
 * and listener; the other fields are held for code that reads them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Loads one network connector in the background: it loads the connector's ads and then runs the
 * listener waiting for the load, if any.
 */
public final class AdRequestTask extends SafeRunnable {
    public final Context context;
    public final AdQualityController controller;
    public final AdapterBase adapter;
    public final AdRecord adRecord;
    public final KeySource keySource;
    public final SafeRunnable listener;
    public final String cacheKey;
    public final String appKey;
    public final boolean notifyConnectors;

    public AdRequestTask(Context context, AdQualityController controller, AdapterBase adapter, AdRecord adRecord,
            KeySource keySource, SafeRunnable listener, String cacheKey, String appKey, boolean notifyConnectors) {
        this.context = context;
        this.controller = controller;
        this.adapter = adapter;
        this.adRecord = adRecord;
        this.keySource = keySource;
        this.listener = listener;
        this.cacheKey = cacheKey;
        this.appKey = appKey;
        this.notifyConnectors = notifyConnectors;
    }

    @Override
    public final void doWork() {
        // A null record skips the loading step, but the listener still runs.
        if (adRecord != null) {
            adRecord.loadAllAds();
        }
        // With no listener, the task ends once the ads are loaded.
        if (listener != null) {
            listener.run();
        }
    }
}
