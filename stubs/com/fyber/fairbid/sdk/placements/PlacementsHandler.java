// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.sdk.placements.PlacementsHandler (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
