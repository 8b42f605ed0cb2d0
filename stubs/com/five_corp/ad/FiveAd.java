// Stand-in for the FiveAd SDK's com.five_corp.ad.FiveAd (ad service, not served by a registry): only the members this app's code calls.
package com.five_corp.ad;

public class FiveAd {
    private static final FiveAd SINGLETON = new FiveAd();

    public static FiveAd getSingleton() {
        return SINGLETON;
    }

    public static String getSdkSemanticVersion() {
        return "";
    }
}
