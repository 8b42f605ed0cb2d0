// Stand-in for the Vungle SDK's com.vungle.warren.VungleApiClient (ad service, not served by a registry): only the members this app's code calls.
package com.vungle.warren;

public class VungleApiClient {
}
