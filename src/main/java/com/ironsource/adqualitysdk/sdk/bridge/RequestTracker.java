/*
 * Keeps a host reference and a map of cache entries by name, and reports whether every entry is
 * idle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class RequestTracker {
    public final Host host;
    public HashMap<String, CacheEntry> trackers;

    public RequestTracker(Host host) {
        this.host = host;
        this.trackers = new HashMap<>();
        new Handler(Looper.getMainLooper());
    }

    public interface Host {
    }

    /**
     * Scans a snapshot of the entries and stops at the first pending one; an empty map counts as
     * idle.
     */
    public final synchronized boolean isIdle() {
        for (CacheEntry trackerEntry : new ArrayList<>(trackers.values())) {
            if (trackerEntry.isPending()) {
                return false;
            }
        }
        return true;
    }
}
