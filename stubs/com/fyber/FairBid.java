// Stand-in for the Fyber FairBid SDK's com.fyber.FairBid (ad service, not served by a registry): only the members this app's code calls.
package com.fyber;

public class FairBid {
    public static class AdsConfig {
        public String appId;
        public String store;
    }

    public static boolean assertStarted() {
        return false;
    }
}
