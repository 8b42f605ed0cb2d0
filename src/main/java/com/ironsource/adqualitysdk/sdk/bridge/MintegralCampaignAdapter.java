/*
 * Returns CampaignEntityUtils.fields for the first argument, which must be a CampaignEx; any other
 * type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class MintegralCampaignAdapter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return CampaignUtils.CampaignEntityUtils.fields((CampaignEx) list.get(0));
    }
}
