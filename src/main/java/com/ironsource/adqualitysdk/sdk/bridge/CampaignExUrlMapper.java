/*
 * Casts the first argument to a Mintegral CampaignEx and returns CampaignExHelper.toUrl's result;
 * callContext and any further arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

/** Maps a Mintegral CampaignEx through CampaignExHelper.toUrl. */
public final class CampaignExUrlMapper implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return CampaignUtils.CampaignExHelper.toUrl((com.mbridge.msdk.foundation.entity.CampaignEx) args.get(0));
    }
}
