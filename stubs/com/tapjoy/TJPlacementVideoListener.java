// Stand-in for the Tapjoy SDK's com.tapjoy.TJPlacementVideoListener (ad service, not served by a registry): only the members this app's code calls.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
