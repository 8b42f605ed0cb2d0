// Stand-in for the Verve/PubNative HyBid SDK's net.pubnative.lite.sdk.models.AdData (ad service, not served by a registry): only the members this app's code calls.
package net.pubnative.lite.sdk.models;

public class AdData {
}
