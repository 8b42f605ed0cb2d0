// Stand-in for the maio SDK's jp.maio.sdk.android.MaioAdsInstance (ad service SDK, not served by a registry): only the members this app's code calls.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
