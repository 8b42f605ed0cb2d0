// Stand-in for the Verve HyBid SDK's net.pubnative.lite.sdk.vpaid.models.vast.InLine (ad service, not served by a registry): only what this app's code names.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class InLine {
}
