// Stand-in for the Pangle (ByteDance) SDK's com.bytedance.sdk.openadsdk.TTAdConfig (ad service, not served by a registry): only the members this app's code calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
}
