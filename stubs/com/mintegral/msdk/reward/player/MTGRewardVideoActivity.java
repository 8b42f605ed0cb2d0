// Stand-in for the Mintegral SDK's com.mintegral.msdk.reward.player.MTGRewardVideoActivity (ad service, not served by a registry): only the members this app's code calls.
package com.mintegral.msdk.reward.player;

import android.app.Activity;

public class MTGRewardVideoActivity extends Activity {
}
