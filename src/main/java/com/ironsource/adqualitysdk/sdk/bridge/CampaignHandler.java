/*
 * Casts the first argument to CampaignEx and returns whatever
 * CampaignUtils.CampaignExHelper.convert produces; any other type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignHandler implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        Object campaignEx = args.get(0);

        return CampaignUtils.CampaignExHelper.convert((CampaignEx) campaignEx);
    }
}
