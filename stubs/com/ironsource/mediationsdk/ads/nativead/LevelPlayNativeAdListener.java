// Stand-in for ironSource mediation's com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener (ad service SDK, not served by a registry): only what this app's code names.
package com.ironsource.mediationsdk.ads.nativead;

public interface LevelPlayNativeAdListener {
}
