// Stand-in for the Vungle SDK's com.vungle.ads.internal.model.Placement (ad service, not served by a registry): only the members this app's code calls.
package com.vungle.ads.internal.model;

public class Placement {
    private String referenceId;
    private boolean rewardedVideo;

    public String getReferenceId() {
        return referenceId;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }
}
