// Stand-in for the maio SDK's jp.maio.sdk.android.MaioAds (ad service SDK, not served by a registry): only the members this app's code calls.
package jp.maio.sdk.android;

public class MaioAds {
    public static String getSdkVersion() {
        return "";
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface listener) {
    }
}
