/*
 * Argument converter that casts the first list element to TTAdConfig and returns what
 * BannerAdUtils.applyConfig yields for it. An empty list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.List;

public final class AdConfigCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return BannerAdUtils.applyConfig((TTAdConfig) list.get(0));
    }
}
