/*
 * Casts the first argument to a campaign entity and returns the result of
 * CampaignExHelper.mapCampaign. An empty list or an argument of the wrong type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

/**
 * Applies {@link CampaignUtils.CampaignExHelper#mapCampaign} to MBridge entity
 * campaign objects.
 */
public final class CampaignExConverter implements ArgConverter {
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return CampaignUtils.CampaignExHelper.mapCampaign(
                (CampaignEx) args.get(0));
    }
}
