// Stand-in for ironSource mediation's BannerListener (the older banner callbacks).
package com.ironsource.mediationsdk.sdk;

public interface BannerListener {

    void onBannerAdScreenPresented();
}
