// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.mediation.config.MediationConfig (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.mediation.config;

import java.util.ArrayList;
import java.util.List;

public class MediationConfig {
    public List getAdapterConfigurations() {
        return new ArrayList();
    }
}
