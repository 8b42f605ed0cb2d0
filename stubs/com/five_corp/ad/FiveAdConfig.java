// Stand-in for the FiveAd SDK's com.five_corp.ad.FiveAdConfig (ad service SDK, not served by a registry): only the members this app's code calls.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
}
