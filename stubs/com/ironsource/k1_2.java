// Stand-in for ironSource mediation's internal banner callback holder (k1_2): the current ad info and the registered banner listeners.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class k1_2 {
    public AdInfo a;
    public BannerListener b;
    public LevelPlayBannerListener c;
    public LevelPlayBannerListener d;
}
