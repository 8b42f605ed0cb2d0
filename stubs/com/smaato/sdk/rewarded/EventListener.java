// Stand-in for the Smaato SDK's com.smaato.sdk.rewarded.EventListener (ad service, not served by a registry): only the members this app's code calls.
package com.smaato.sdk.rewarded;

public interface EventListener {
}
