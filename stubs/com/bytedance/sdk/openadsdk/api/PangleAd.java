// Stand-in for the Pangle SDK's com.bytedance.sdk.openadsdk.api.PangleAd (ad service SDK, not served by a registry): only what this app's code names.
package com.bytedance.sdk.openadsdk.api;

public class PangleAd {
}
