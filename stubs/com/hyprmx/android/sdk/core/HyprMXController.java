// Stand-in for the HyprMX SDK's com.hyprmx.android.sdk.core.HyprMXController (ad service, not served by a registry): only what this app's code names.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
}
