/*
 * Acts as a config callback: when start is called, it creates an ad record for the received key
 * through the controller and then loads that record at once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class AdLoader implements ConfigListener {
    public KeySource config;
    public Context context;
    public SafeRunnable listener;
    public AdQualityController engine;
    public AdapterBase adManager;
    public String appKey;
    public String sessionId;

    @Override
    public final void start(String message) {
        // Every public field must be set before start runs, because both controller calls read the
        // fields as they are at that moment. The trailing false is passed to startAdLoadNow
        // unchanged.
        AdRecord handle = AdQualityController.createAdForKey(this.engine, this.context, message, this.adManager);
        AdapterBase adManager = this.adManager;
        SafeRunnable callback = this.listener;
        AdQualityController env = this.engine;
        Context context = this.context;
        String appKey = this.appKey;
        String sessionId = this.sessionId;
        KeySource config = this.config;
        AdQualityController.startAdLoadNow(context, env, adManager, handle, config, callback, appKey, sessionId, false);
    }
}
