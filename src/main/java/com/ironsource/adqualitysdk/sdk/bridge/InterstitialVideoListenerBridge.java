/*
 * Takes a dialog from the first argument and a video playback listener from the second, and hands
 * both to AppLovinHelper.setVideoPlaybackListener. It returns null because the call yields no
 * value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.List;

public final class InterstitialVideoListenerBridge implements ArgConverter {
    
    
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        
        AppLovinInterstitialAdDialog interstitialAd = (AppLovinInterstitialAdDialog) args.get(0); //dialog
        // The list must hold at least two elements, or get(1) throws IndexOutOfBoundsException.
        AppLovinAdVideoPlaybackListener videoPlaybackListener = (AppLovinAdVideoPlaybackListener) args.get(1); //listener
        
        AppLovinHelper.setVideoPlaybackListener(interstitialAd, videoPlaybackListener);
        
        return null;
    }
}
