// Stand-in for the AppLovin SDK's com.applovin.adview.AppLovinInterstitialAdDialog (ad service, not served by a registry): only the members this app's code calls.
package com.applovin.adview;

public interface AppLovinInterstitialAdDialog {
    void setAdClickListener(com.applovin.sdk.AppLovinAdClickListener listener);
}
