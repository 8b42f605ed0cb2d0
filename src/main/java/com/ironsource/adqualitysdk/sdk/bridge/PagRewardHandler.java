/*
 * Converts the PAGRewardItem in args[0] through BannerAdUtils.convert and returns the result;
 * other arguments and ctx are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.List;

public final class PagRewardHandler implements ArgConverter {
   @Override
   public final Object invoke2(List<Object> args, CallContext ctx) {
       PAGRewardItem reward = (PAGRewardItem) args.get(0);
       return BannerAdUtils.convert(reward);
   }

}
