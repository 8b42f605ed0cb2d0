// Stand-in for the HyBid (PubNative) SDK's net.pubnative.lite.sdk.vpaid.models.vast.StaticResource (ad service, not served by a registry): only the members this app's code calls.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
}
