// Stand-in for ironSource mediation's AdapterNativeAdData.
package com.ironsource.mediationsdk.ads.nativead;

public abstract class AdapterNativeAdData {
}
