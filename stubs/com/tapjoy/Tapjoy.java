// Stand-in for the Tapjoy SDK's com.tapjoy.Tapjoy (ad service, not served by a registry): only the members this app's code calls.
package com.tapjoy;

public class Tapjoy {
}
