// Stand-in for the Chartboost SDK's com.chartboost.sdk.InPlay.CBInPlay (ad service SDK, not served by a registry): only the members this app's code calls.
package com.chartboost.sdk.InPlay;

public class CBInPlay {
    private String appName;
    private String location;

    public String getAppName() {
        return appName;
    }

    public String getLocation() {
        return location;
    }
}
