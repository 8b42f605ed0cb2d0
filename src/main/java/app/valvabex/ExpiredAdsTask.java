/*
 * Runnable that logs a verbose expiry message and then calls b on the manager's c field when that
 * field is set.
 */
package app.valvabex;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.v4;

public final class ExpiredAdsTask
    implements Runnable {

    public final v4 manager;

    public ExpiredAdsTask(v4 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        IronLog.INTERNAL.verbose("loaded ads are expired");
        com.ironsource.m_2 expiredListener = manager.c;
        // When c is null, the log line is the only effect.
        if (expiredListener != null) {
            expiredListener.b();
        }
    }
}
