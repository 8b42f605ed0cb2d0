package app.update;

import android.content.Context;
import android.content.IntentFilter;

import logging.TaggedLogger;

/**
 * Keeps what the install status listeners are registered with: the logger, the broadcast filter
 * and the context.
 */
public final class AppUpdateListenerRegistry {
    public final TaggedLogger logger;
    public final IntentFilter intentFilter;
    public final Context context;

    public AppUpdateListenerRegistry(TaggedLogger logger, IntentFilter intentFilter, Context context) {
        this.logger = logger;
        this.intentFilter = intentFilter;
        this.context = context;
    }
}
