// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.ads.ShowOptions (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.ads;

public class ShowOptions {
}
