// Stand-in for the Fyber Marketplace SDK's com.fyber.inneractive.sdk.external.InneractiveAdManager (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
