/*
 * Casts element zero to LiteAbstractAD and returns ConfigEntry.fromLiteAd's result; a wrong type
 * raises ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.List;

public final class LiteAdConverter implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return ConfigEntry.fromLiteAd((LiteAbstractAD) list.get(0));
    }
}
