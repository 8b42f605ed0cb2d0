// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl (ad service SDK, not served by a registry): only what this app's code names.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.sdk.AppLovinAd;

public class AppLovinNativeAdImpl implements AppLovinAd {
}
