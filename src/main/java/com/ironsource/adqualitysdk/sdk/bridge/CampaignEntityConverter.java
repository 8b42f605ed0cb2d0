package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignEntityConverter implements Function {
    public CampaignEntityConverter() {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return CampaignUtils.CampaignExHelper.convertCampaign((CampaignEx) list.get(0));
    }
}
