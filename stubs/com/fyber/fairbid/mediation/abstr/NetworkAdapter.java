// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.mediation.abstr.NetworkAdapter (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.mediation.abstr;

public abstract class NetworkAdapter {
}
