// Stand-in for the Meta Audience Network SDK's com.facebook.ads.internal.adapters.AdAdapter (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads.internal.adapters;

public interface AdAdapter {

    com.facebook.ads.internal.protocol.AdPlacementType getPlacementType();
}
