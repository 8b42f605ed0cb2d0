// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinAdVideoPlaybackListener (ad service, not served by a registry): only what this app's code names.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
