/*
 * Casts argument 0 to CampaignEx and returns CampaignExHelper.dispatch's result as a String. The
 * truncated current time is passed as dispatch's last argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignToStringFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return (String) CampaignUtils.CampaignExHelper.dispatch(new Object[]{(CampaignEx) list.get(0)}, 1870955851, -1870955849, (int) System.currentTimeMillis());
    }
}
