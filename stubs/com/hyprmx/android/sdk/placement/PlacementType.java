// Stand-in for the HyprMX SDK's com.hyprmx.android.sdk.placement.PlacementType (ad service SDK, not served by a registry): only what this app's code names.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL,
    REWARDED,
    INVALID
}
