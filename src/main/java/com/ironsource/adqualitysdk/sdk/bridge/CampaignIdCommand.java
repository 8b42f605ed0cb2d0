/*
 * Turns the campaign entity in slot 0 of the argument list into an int by passing it through
 * CampaignUtils.CampaignEntityUtils.dispatch with a fixed id pair and the current time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignIdCommand implements ArgConverter {
    @Override
    public final Object invoke2(final List<Object> list, final CallContext callContext) {
        return ((Integer) CampaignUtils.CampaignEntityUtils.dispatch(new Object[] {(CampaignEx) list.get(0)}, 1362375666, -1362375666,
                (int) System.currentTimeMillis())).intValue();
    }
}
