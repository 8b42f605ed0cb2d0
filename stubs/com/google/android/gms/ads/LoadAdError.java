// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.LoadAdError (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError() {
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
