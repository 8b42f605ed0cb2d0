package app.valvabex;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.w9;

/**
 * Delivers an ad-clicked notification for a rewarded-video placement to the
 * owner's listener.
 */
public final class RewardedVideoClickTask implements Runnable {

    public final w9 owner;
    public final Placement placement;

    public RewardedVideoClickTask(w9 owner, Placement placement) {
        this.owner = owner;
        this.placement = placement;
    }

    @Override
    public void run() {
        // The listener is read from the owner when the task runs. If it is unset, a
        // NullPointerException is thrown.
        owner.a.onRewardedVideoAdClicked(placement);
    }
}
