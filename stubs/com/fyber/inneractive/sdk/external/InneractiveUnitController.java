// Stand-in for the Fyber Marketplace SDK's com.fyber.inneractive.sdk.external.InneractiveUnitController (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
}
