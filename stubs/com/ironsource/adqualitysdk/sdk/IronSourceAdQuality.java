// Stand-in for the ironSource Ad Quality SDK's public com.ironsource.adqualitysdk.sdk.IronSourceAdQuality (SDK API, not served by a registry): only the members this app's code calls.
package com.ironsource.adqualitysdk.sdk;

public final class IronSourceAdQuality {
    private IronSourceAdQuality() {
    }

    public static String getSDKVersion() {
        return "";
    }
}
