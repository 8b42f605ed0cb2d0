/*
 * Converter that takes the first argument as a CampaignEx and returns the String produced for it
 * by CampaignExHelper.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignIdResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        // The last argument is the current time in milliseconds truncated to an int.
        return (String) CampaignUtils.CampaignExHelper.dispatch(new Object[]{(CampaignEx) list.get(0)}, 1377565844, -1377565841,
                (int) System.currentTimeMillis());
    }
}
