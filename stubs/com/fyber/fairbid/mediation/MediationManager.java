// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.mediation.MediationManager (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public class MediationManager {
    public static final Companion Companion = new Companion();
    private static final MediationManager INSTANCE = new MediationManager();

    public PlacementsHandler getPlacementsHandler() {
        return null;
    }

    public static final class Companion {
        public MediationManager getInstance() {
            return INSTANCE;
        }
    }
}
