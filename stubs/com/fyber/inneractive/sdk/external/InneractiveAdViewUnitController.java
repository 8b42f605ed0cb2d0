// Stand-in for the Fyber Marketplace SDK's com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController (ad service, not served by a registry): only what this app's code names.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
}
