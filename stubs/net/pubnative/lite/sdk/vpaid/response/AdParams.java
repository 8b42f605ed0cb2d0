// Stand-in for the Verve/PubNative HyBid SDK's net.pubnative.lite.sdk.vpaid.response.AdParams (ad service, not served by a registry): only the members this app's code calls.
package net.pubnative.lite.sdk.vpaid.response;

public class AdParams {
}
