// Stand-in for the Verve/PubNative HyBid SDK's net.pubnative.lite.sdk.models.Ad (ad service, not served by a registry): only the members this app's code calls.
package net.pubnative.lite.sdk.models;

public class Ad {
}
