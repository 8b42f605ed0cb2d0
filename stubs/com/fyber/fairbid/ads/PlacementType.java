// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.ads.PlacementType (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.ads;

public enum PlacementType {
}
