/*
 * Ignores its arguments and returns what CampaignEntityUtils.dispatch yields for an empty argument
 * array and the two fixed integers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class BannerRegistrar implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return CampaignUtils.CampaignEntityUtils.dispatch(new Object[0], -1297247262, 1297247263, (int) System.currentTimeMillis());
    }
}
