package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignEntityConverter implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object convert(List<Object> list, CallContext callContext) {
        return CampaignUtils.CampaignEntityUtils.describe((CampaignEx) list.get(0));
    }
}
