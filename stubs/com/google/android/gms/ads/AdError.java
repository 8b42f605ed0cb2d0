// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdError (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads;

public class AdError {

    private int code;
    private String message;
    private String domain;

    public AdError() {
    }

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
