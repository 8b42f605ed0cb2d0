// Stand-in for Google Mobile Ads SDK's AdapterStatus.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    String getDescription();

    int getLatency();
}
