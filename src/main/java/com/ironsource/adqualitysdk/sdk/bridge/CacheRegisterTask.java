/*
 * Registers a tracker entry when run. A name comes from FeatureChecker.decodeByLookup and is
 * interned and lowercased. A CacheEntry with default state and report mode is stored under the
 * lowercase name in the owner's tracker map. A ReportingTask carrying both forms of the name and a
 * fresh SdkKeyProvider is then posted to a background thread through MainThreadPoster.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class CacheRegisterTask extends SafeRunnable {

    public final AdQualityController cacheOwner;
    public final Context context;
    public final Task delegate;

    /**
     * The delegate is accepted only as a StartTask but is kept as a plain Task.
     */
    public CacheRegisterTask(AdQualityController cacheOwner, Context context, StartTask delegate) {
        this.cacheOwner = cacheOwner;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final void doWork() {
        Map featureStore = FeatureChecker.availabilityMap;
        SdkKeyProvider keyProvider = new SdkKeyProvider();
        int step = FeatureChecker.sequenceCounter + 83;
        FeatureChecker.opCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 50 / 0;
        }
        int decodeStep = FeatureChecker.sequenceCounter + 69;
        FeatureChecker.opCounter = decodeStep % 128;
        Object decoded;
        if (decodeStep % 2 != 0) {
            int length = 48371 / (ViewConfiguration.getTouchSlop() >> 8);
            Object[] out = new Object[1];
            FeatureChecker.decodeByLookup(length, "", out);
            decoded = out[0];
        } else {
            int length = 48371 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] out = new Object[1];
            FeatureChecker.decodeByLookup(length, "", out);
            decoded = out[0];
        }
        // The decoded value is cast to String, so a lookup that yields any other type fails here
        // before anything is registered.
        String name = ((String) decoded).intern();
        int finalStep = FeatureChecker.sequenceCounter + 1;
        FeatureChecker.opCounter = finalStep % 128;
        if (finalStep % 2 != 0) {
            int trap = 49 / 0;
        }
        Object[] taskArgs = new Object[1];
        String lowerName = name.toLowerCase();
        HashMap registry = cacheOwner.store.trackers;
        CacheEntry flags = new CacheEntry();
        flags.state = CacheEntry.StateCallback.DEFAULT;
        flags.reportMode = CacheEntry.ReportMode.DEFAULT;
        flags.key = lowerName;
        // put replaces any existing entry with the same lowercase key, so running the task again
        // resets that entry to defaults, and names that differ only in case share one entry.
        registry.put(lowerName, flags);
        // The posted task gets the lowercase key, the name as decoded and this task itself, so it
        // is created only after the registry entry exists.
        taskArgs[0] = new ReportingTask(this, lowerName, name, keyProvider);
        MainThreadPoster.postToBackgroundThreadInternal(taskArgs, 1142194109, -1142194109, (int) System.currentTimeMillis());
    }
}
