// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.common.MobileAds (ad service, not served by a registry): only the members this app's code calls.
package com.yandex.mobile.ads.common;

public class MobileAds {
    public static String getLibraryVersion() {
        return "";
    }
}
