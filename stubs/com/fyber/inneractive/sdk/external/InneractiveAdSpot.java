// Stand-in for the Fyber Marketplace (Inneractive) SDK's com.fyber.inneractive.sdk.external.InneractiveAdSpot (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {
}
