// Stand-in for ironSource mediation's internal rewarded-video listener wrapper (w9).
package com.ironsource;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class w9 {
    public RewardedVideoListener a;
}
