package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The rules' hooks into the Tencent GDT SDK (com.qq.e.ads): they turn its ad objects into script
 * values. The SDK's stand-ins carry no data, so nothing is read.
 */
public final class ConfigEntry {
    private ConfigEntry() {
    }

    public static Object fromLiteAd(Object ad) {
        return null;
    }

    public static Object convert(Object ad) {
        return null;
    }
}
