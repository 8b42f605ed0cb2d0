/*
 * Converts a call's first argument, cast to CampaignEx, through getMintegralCampaignSafe; the
 * remaining arguments and the call context are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignExMapper2 implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return CampaignUtils.CampaignEntityUtils.getMintegralCampaignSafe((CampaignEx) list.get(0));
    }
}
