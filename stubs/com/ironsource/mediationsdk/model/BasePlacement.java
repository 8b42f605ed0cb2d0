// Stand-in for ironSource mediation's com.ironsource.mediationsdk.model.BasePlacement (ad service SDK, not served by a registry): only the members this app's code calls.
package com.ironsource.mediationsdk.model;

public class BasePlacement {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
