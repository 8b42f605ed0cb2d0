// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.appopen.AppOpenAd (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<AppOpenAd> {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
        }
    }

    public com.google.android.gms.ads.ResponseInfo getResponseInfo() {
        return null;
    }
}
