// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds (ad service, not served by a registry): only the members this app's code calls.
package com.google.android.gms.ads;

public class MobileAds {

    /**
     * Plain initialisation: the listener is told on the main thread that it is complete, with an
     * empty adapter map.
     */
    public static void initialize(android.content.Context context,
            final com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new com.google.android.gms.ads.initialization.InitializationStatus() {
                    @Override
                    public java.util.Map<String, com.google.android.gms.ads.initialization.AdapterStatus> getAdapterStatusMap() {
                        return java.util.Collections.emptyMap();
                    }
                });
            }
        });
    }
}
