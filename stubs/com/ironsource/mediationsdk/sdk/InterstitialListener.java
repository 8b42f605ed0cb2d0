// Stand-in for ironSource mediation's InterstitialListener (the older interstitial callbacks).
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();
}
