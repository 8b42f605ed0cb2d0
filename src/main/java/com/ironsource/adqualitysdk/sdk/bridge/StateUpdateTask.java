/*
 * Refreshes an AdRecord and copies its details into the CacheEntry kept under key in the
 * RequestTracker's trackers map. The entry's name comes from AdRecord.runTasks, and its id, type,
 * current key, store key and ad unit id come from the record's getters. The type may then be
 * replaced by a string from CacheEntry.decode. Any Throwable, including the checked ones from the
 * reflective call, is rethrown unchanged through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;

import java.util.HashMap;

public final class StateUpdateTask extends SafeRunnable {

    public final RequestTracker store;
    public final String key;
    public final AdRecord source;

    public StateUpdateTask(RequestTracker store, String key, AdRecord source, boolean tail) {
        super();
        this.store = store;
        this.key = key;
        this.source = source;
    }

    @Override
    public void doWork() {
        try {
            RequestTracker clientStore = this.store;
            String clientKey = this.key;
            HashMap<String, CacheEntry> cache = clientStore.trackers;
            // A null map or no entry for the key skips all work, so the AdRecord is not refreshed
            // either.
            CacheEntry clientState = cache != null ? cache.get(clientKey) : null;
            if (clientState != null) {
                Object[] identityArgs = new Object[1];
                Object[] dispatchArgs = new Object[1];
                AdRecord source = this.source;
                dispatchArgs[0] = source;
                // Refresh runs before every getter below, so each copied field reflects the
                // refreshed record.
                source.refresh();
                identityArgs[0] = source;
                // The Object[] becomes Method.invoke's whole argument array, so identityHashCode
                // receives the AdRecord itself, not the array.
                Class[] parameterTypes = {Object.class};
                clientState.name = (String) AdRecord.runTasks(dispatchArgs, -1388582175, 1388582177,
                        ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, identityArgs)).intValue());
                clientState.id = source.getAdUnitId();
                clientState.type = source.getNetworkType();
                int[] emptyKey = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The sign test adds 1 for a positive clock reading, giving 7; a zero reading
                // would give 6.
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6;
                Object[] decoded = new Object[1];
                CacheEntry.decode(length, emptyKey, decoded);
                // Replaces the network type when it matches either decoded value.
                replaceType: {
                    if (!((String) decoded[0]).intern().equals(clientState.type)) {
                        CacheEntry.phase = (CacheEntry.cycle + 17) % 128;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so the sign term adds 0 and code is 49789.
                        int code = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 49789;
                        Object[] decodedAlt = new Object[1];
                        CacheEntry.decodeString(code, "", decodedAlt);
                        if (!((String) decodedAlt[0]).intern().equals(clientState.type)) {
                            // A type matching neither string keeps the value from getNetworkType.
                            break replaceType;
                        }
                    }
                    int[] replacementKey = {339679567, -984181174};
                    // Color.rgb(0, 0, 0) is -16777216, so this length works out to -16777213 +
                    // 16777216 = 3.
                    int replacementLength = -16777213 - Color.rgb(0, 0, 0);
                    Object[] replacement = new Object[1];
                    CacheEntry.decode(replacementLength, replacementKey, replacement);
                    clientState.type = ((String) replacement[0]).intern();
                    CacheEntry.cycle = (CacheEntry.phase + 33) % 128;
                }
                // These reads come after the type step, so they are copied whether or not the type
                // was replaced.
                clientState.currentKey = source.getCurrentAdUnitKey();
                clientState.storeKey = source.getStoreKey();
                clientState.adUnitId = source.findAdUnitId();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows without wrapping. The unchecked cast to T lets checked exceptions pass the
     * compiler, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
