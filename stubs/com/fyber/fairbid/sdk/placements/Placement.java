// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.sdk.placements.Placement (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {
    public String getName() {
        return null;
    }

    public Constants.AdType getAdType() {
        return null;
    }
}
