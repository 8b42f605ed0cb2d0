/*
 * Is used for its side effect. The banner must sit at args 0 and the listener at args 1, and both
 * are cast before bindBannerListener runs, so swapped arguments fail with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.List;

/** Passes a Mintegral banner and its BannerAdListener to CampaignExHelper; returns null. */
public final class BannerListenerBinder implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        CampaignUtils.CampaignExHelper.bindBannerListener(
                (com.mbridge.msdk.out.MBBannerView) args.get(0),
                (com.mbridge.msdk.out.BannerAdListener) args.get(1));
        return null;
    }
}
