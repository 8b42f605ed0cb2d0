// Stand-in for the Smaato SDK's com.smaato.sdk.interstitial.EventListener (ad service, not served by a registry): only what this app's code names.
package com.smaato.sdk.interstitial;

public interface EventListener {
}
