// Stand-in for the Meta Audience Network SDK's com.facebook.ads.NativeBannerAd (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads;

public class NativeBannerAd extends NativeAdBase {
}
