package app.valvabex;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.wb;

/**
 * Notifies the owner's registered rewarded-video listener that the ad has
 * been closed.
 */
public final class RewardedVideoClosedTask implements Runnable {

    public final wb owner;

    public RewardedVideoClosedTask(wb owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // This uses the owner's RewardedVideoListener field b. With none registered, nothing is
        // delivered or logged.
        RewardedVideoListener listener = owner.b;

        if (listener != null) {
            listener.onRewardedVideoAdClosed();
            wb.b(owner, "onRewardedVideoAdClosed()");
        }
    }
}
