// Stand-in for the FiveAd SDK's com.five_corp.ad.FiveAdCustomLayout (ad service SDK, not served by a registry): only the members this app's code calls.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    public String getAdvertiserName() {
        return null;
    }
}
