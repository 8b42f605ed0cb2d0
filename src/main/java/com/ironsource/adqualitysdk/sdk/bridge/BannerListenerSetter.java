/*
 * Sets the BannerAdListener in the second argument on the MTGBannerView in the first, through
 * CampaignEntityUtils. It returns null because the call is made only for its effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.List;

public final class BannerListenerSetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        CampaignUtils.CampaignEntityUtils.setBannerAdListener((MTGBannerView) args.get(0), (BannerAdListener) args.get(1));
        return null;
    }
}
