/*
 * Converts a campaign object taken from the first list element. invoke2 handles the mbridge
 * CampaignEx type, and convert handles the mintegral CampaignEx type.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignEntityConverter implements ArgConverter {
    public CampaignEntityConverter() {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return CampaignUtils.CampaignExHelper.convertCampaign((CampaignEx) list.get(0));
    }

    /**
     * Has the same single-argument shape as invoke2, but casts to the mintegral class and
     * delegates to the describe helper.
     */
    public final Object convert(List<Object> list, CallContext callContext) {
        return CampaignUtils.CampaignEntityUtils.describe((com.mintegral.msdk.base.entity.CampaignEx) list.get(0));
    }
}
