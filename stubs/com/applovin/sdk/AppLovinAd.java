// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAd (ad service, not served by a registry): only the members this app's code calls.
package com.applovin.sdk;

public interface AppLovinAd {
}
