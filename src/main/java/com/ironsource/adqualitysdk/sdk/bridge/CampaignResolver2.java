/*
 * Converts the first call argument, which must be a CampaignEx, through
 * CampaignUtils.CampaignExHelper.convert and returns the result; the context is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignResolver2 implements ArgConverter {
   @Override
   public final Object invoke2(List<Object> args, CallContext context) {
      CampaignEx campaign = (CampaignEx)args.get(0);
      return CampaignUtils.CampaignExHelper.convert(campaign);
   }
}
