// Stand-in for Google Mobile Ads SDK's AdMobAdapter (the key for AdMob network extras).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
