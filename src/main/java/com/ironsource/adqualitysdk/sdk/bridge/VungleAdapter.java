package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

/** Reads Vungle SDK ad payloads for the rules. The stand-in objects carry no data, so nothing is read. */
public class VungleAdapter {
    public static Object getTemplateSettingsSafe(AdPayload.AdUnit adUnit) {
        return null;
    }
}
