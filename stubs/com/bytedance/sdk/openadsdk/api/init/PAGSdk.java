// Stand-in for the Pangle SDK's com.bytedance.sdk.openadsdk.api.init.PAGSdk (ad service, not served by a registry): only the members this app's code calls.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
}
