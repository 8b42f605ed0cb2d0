/*
 * Runnable that passes its Placement to onRewardedVideoAdRewarded on the RewardedVideoListener in
 * the wb manager's b field and then hands a message naming that placement to wb.b.
 */
package app.valvabex;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.wb;

public final class RewardedPlacementNotifyTask
    implements Runnable {

    public RewardedPlacementNotifyTask(wb rewardedvideomanager, Placement placement) {
        manager = rewardedvideomanager;
        this.placement = placement;
    }

    @Override
    public void run() {
        RewardedVideoListener listener = manager.b;
        // With no listener set, nothing is called.
        if (listener != null) {
            listener.onRewardedVideoAdRewarded(placement);
            // The placement is added through its toString, giving onRewardedVideoAdRewarded(...),
            // and a null placement prints as onRewardedVideoAdRewarded(null).
            String item = (new StringBuilder("onRewardedVideoAdRewarded(")).append(placement).append(")").toString();
            wb.b(manager, item);
        }
    }

    public final wb manager;
    public final Placement placement;
}
