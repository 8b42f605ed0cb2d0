// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.common.lifecycle.EventStream (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.common.lifecycle;

public class EventStream {
}
