// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.mediation.adapter.AdapterConfiguration (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.mediation.adapter;

public class AdapterConfiguration {
}
