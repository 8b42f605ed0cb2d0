// Stand-in for the BidMachine SDK's io.bidmachine.interstitial.InterstitialListener (ad service, not served by a registry): only what this app's code names.
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
