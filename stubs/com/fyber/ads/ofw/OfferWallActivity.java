// Stand-in for the Fyber SDK's com.fyber.ads.ofw.OfferWallActivity (ad service SDK, not served by a registry): only what this app's code names.
package com.fyber.ads.ofw;

public class OfferWallActivity extends android.app.Activity {
}
