// Stand-in for the HyprMX SDK's com.hyprmx.android.sdk.api.data.WebTrafficObject (ad service, not served by a registry): only the members this app's code calls.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {
}
