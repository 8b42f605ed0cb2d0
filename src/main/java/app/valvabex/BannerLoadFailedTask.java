/*
 * Runs a banner load-failure callback. When run, it reads the LevelPlay banner listener from the
 * owner's c field and, if one is set, passes it the captured error and logs the error message.
 */
package app.valvabex;

import com.ironsource.k1_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class BannerLoadFailedTask implements Runnable {

    public final k1_2 owner;
    public final IronSourceError error;

    public BannerLoadFailedTask(k1_2 owner, IronSourceError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        // The listener is read at run time, not at construction, so the one set when the task runs
        // is used.
        final LevelPlayBannerListener listener = owner.c;

        if (listener != null) {
            listener.onAdLoadFailed(error);
            IronLog.CALLBACK.info("onAdLoadFailed() error = " + error.getErrorMessage());
        }
    }
}
