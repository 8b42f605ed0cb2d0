/*
 * Converts a call's first argument, cast to AdPayload.AdUnit, into the result of
 * getTemplateSettingsSafe; the other arguments and the call context are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class AdPayloadMapper implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return VungleAdapter.getTemplateSettingsSafe((AdPayload.AdUnit) list.get(0));
    }
}
