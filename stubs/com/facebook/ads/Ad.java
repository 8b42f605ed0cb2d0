// Stand-in for the Meta Audience Network SDK's com.facebook.ads.Ad (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads;

public interface Ad {

    String getPlacementId();
}
