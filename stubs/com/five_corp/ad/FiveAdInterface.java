// Stand-in for the FiveAd SDK's com.five_corp.ad.FiveAdInterface (ad service SDK, not served by a registry): only the members this app's code calls.
package com.five_corp.ad;

public interface FiveAdInterface {
    FiveAdListener getListener();

    String getFiveAdTag();

    String getAdParameter();

    String getSlotId();

    CreativeType getCreativeType();

    void setListener(FiveAdListener listener);

    void setLoadListener(FiveAdLoadListener listener);

    void setViewEventListener(FiveAdViewEventListener listener);
}
