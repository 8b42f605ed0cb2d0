/*
 * Casts the first argument to TTAdConfig and returns BannerAdUtils.convertConfig on it. Any other
 * type in that slot throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.List;

public final class AdConfigGetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return BannerAdUtils.convertConfig((TTAdConfig) args.get(0));
    }
}
