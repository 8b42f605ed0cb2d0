/*
 * Converts a call's first argument, cast to VastParsingResult, through toVastResultSafe; the
 * remaining arguments and the call context are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.List;

public final class VastResultMapper implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return BannerViewHelper.toVastResultSafe((VastParsingResult) list.get(0));
    }
}
