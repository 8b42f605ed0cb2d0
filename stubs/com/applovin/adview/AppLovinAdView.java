// Stand-in for the AppLovin SDK's com.applovin.adview.AppLovinAdView (ad service, not served by a registry): only the members this app's code calls.
package com.applovin.adview;

public class AppLovinAdView extends android.widget.FrameLayout {
    public AppLovinAdView(android.content.Context context) {
        super(context);
    }
}
