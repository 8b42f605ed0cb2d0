/*
 * Holds one snapshot of an app update's status (availability, priority, download progress and four
 * prepared PendingIntents) and picks the intent that starts a flow of the type requested in
 * AppUpdateOptions. Type 0 uses the flexible intents and type 1 the immediate ones. The primary
 * intent wins whenever it is non-null. The fallback intent is returned only when asset-pack
 * deletion is allowed and the downloaded bytes do not exceed the total.
 */
package app.update;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class AppUpdateInfo {
    public boolean pendingIntentUsed = false;
    public final long bytesDownloaded;
    public final
    long totalBytes;

    public AppUpdateInfo(int updateAvailability, int updatePriority, long bytesDownloaded, long totalBytes,
                         PendingIntent immediateIntent, PendingIntent flexibleIntent, PendingIntent immediateFallbackIntent, PendingIntent flexibleFallbackIntent) {
        this.updateAvailability = updateAvailability;
        this.updatePriority = updatePriority;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
    }

    public final int updateAvailability;
    public final int updatePriority;

    public final PendingIntent getPendingIntent(AppUpdateOptions appUpdateOptions) {
        long te = totalBytes;
        long bd = bytesDownloaded;
        boolean alr = appUpdateOptions.allowAssetPackDeletion();
        int i = appUpdateOptions.appUpdateType();
        {
            if (i == 0) {
                PendingIntent pendingIntent = flexibleIntent;
                if (pendingIntent != null) {
                    return pendingIntent;
                }
                // Example: flexibleIntent is null, deletion is allowed and 40 of 100 bytes are
                // downloaded, so flexibleFallbackIntent is returned; with 120 of 100, or with
                // deletion not allowed, the result is null.
                if (alr && bd <= te) {
                    return flexibleFallbackIntent;
                } else {
                    return null;

                }
            }
            if (i == 1) {
                PendingIntent pendingIntent = immediateIntent;
                if (pendingIntent != null) {
                    return pendingIntent;
                } else if (alr && bd <= te) {
                        // fallback solution
                        return immediateFallbackIntent;
                    }
                }

        }
        // Reached for any type other than 0 or 1, and for type 1 when neither immediate intent
        // qualifies.
        return null;
    }

    public final
    PendingIntent immediateFallbackIntent;
    public final
    PendingIntent flexibleFallbackIntent;
    public final
    PendingIntent immediateIntent;
    public final
    PendingIntent flexibleIntent;
}
