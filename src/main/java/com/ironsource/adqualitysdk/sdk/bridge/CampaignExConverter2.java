/*
 * Casts the first argument to CampaignEx and returns what
 * CampaignUtils.CampaignExHelper.fromCampaign builds from it; a wrong type throws
 * ClassCastException first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExConverter2 implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        Object paramOne = (((com.mbridge.msdk.foundation.entity.CampaignEx) (args.get(0))));
        return CampaignUtils.CampaignExHelper.fromCampaign(((CampaignEx) (paramOne)));
    }
}
