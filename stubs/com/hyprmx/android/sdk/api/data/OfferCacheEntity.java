// Stand-in for the HyprMX SDK's com.hyprmx.android.sdk.api.data.OfferCacheEntity (ad service SDK, not served by a registry): only what this app's code names.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
}
