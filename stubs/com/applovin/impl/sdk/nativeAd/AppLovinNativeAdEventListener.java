// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener (ad service SDK, not served by a registry): only what this app's code names.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
