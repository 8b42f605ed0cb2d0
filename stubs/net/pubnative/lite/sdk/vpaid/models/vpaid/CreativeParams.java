// Stand-in for the Verve (PubNative HyBid) SDK's net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams (ad service SDK, not served by a registry): only what this app's code names.
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
}
