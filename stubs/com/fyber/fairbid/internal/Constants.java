// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.internal.Constants (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.internal;

public class Constants {
    public enum AdType {
        BANNER, INTERSTITIAL, REWARDED, UNKNOWN;

        public com.fyber.fairbid.ads.PlacementType getPlacementType() {
            return null;
        }
    }
}
