/*
 * Runnable that calls onRewardedVideoAdStarted on the RewardedVideoListener in the wb manager's b
 * field and then passes the callback name to wb.b.
 */
package app.valvabex;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.wb;

public final class RewardedStartedTask
    implements Runnable {

    public final wb manager;

    public RewardedStartedTask(wb manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        RewardedVideoListener listener = manager.b;
        // If b is null, neither the listener nor wb.b is called.
        if (listener != null) {
            listener.onRewardedVideoAdStarted();
            wb.b(manager, "onRewardedVideoAdStarted()");
        }
    }
}
