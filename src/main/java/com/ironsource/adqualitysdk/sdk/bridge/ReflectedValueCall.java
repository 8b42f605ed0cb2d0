/*
 * Converter that ignores its arguments and returns BannerController.currentValue(). It steps index
 * before the read and lastIndex after it, each reduced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ReflectedValueCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        BannerController.index = (BannerController.lastIndex + 15) % 128;
        Object result = BannerController.currentValue();
        BannerController.lastIndex = (BannerController.index + 117) % 128;
        return result;
    }
}
