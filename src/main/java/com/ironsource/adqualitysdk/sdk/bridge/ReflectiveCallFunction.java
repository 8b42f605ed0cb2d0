/*
 * Ignores its arguments and returns the result of CampaignExHelper.dispatch, called with an empty
 * argument array and the truncated current time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ReflectiveCallFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        Object[] objArr = new Object[0];
        return CampaignUtils.CampaignExHelper.dispatch(objArr, 355550558, -355550550, (int) System.currentTimeMillis());
    }
}
