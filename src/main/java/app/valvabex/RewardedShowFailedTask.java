package app.valvabex;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.w9;

/**
 * Dispatches a show-failed event for a rewarded video to the owner's listener.
 */
public final class RewardedShowFailedTask implements Runnable {

    public final w9 owner;
    public final IronSourceError error;

    public RewardedShowFailedTask(w9 owner, IronSourceError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        // The owner's listener is not null-checked. If it is unset, the task throws when run.
        owner.a.onRewardedVideoAdShowFailed(error);
    }
}
