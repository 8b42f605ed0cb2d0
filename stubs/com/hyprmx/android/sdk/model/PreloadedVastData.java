// Stand-in for the HyprMX SDK's com.hyprmx.android.sdk.model.PreloadedVastData (ad service SDK, not served by a registry): only what this app's code names.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
}
