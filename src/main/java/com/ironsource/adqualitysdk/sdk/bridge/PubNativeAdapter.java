package com.ironsource.adqualitysdk.sdk.bridge;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

/** Turns PubNative (HyBid) video ad parameters into script values. The stand-in objects carry no data, so nothing is read. */
public class PubNativeAdapter {
    public static Object ad2Data(AdParams params) {
        return null;
    }
}
