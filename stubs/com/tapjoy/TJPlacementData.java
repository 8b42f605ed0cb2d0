// Stand-in for the Tapjoy SDK's com.tapjoy.TJPlacementData (ad service SDK, not served by a registry): only what this app's code names.
package com.tapjoy;

public class TJPlacementData {
}
