// Stand-in for the Fyber Marketplace SDK's com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity (ad service, not served by a registry): only what this app's code names.
package com.fyber.inneractive.sdk.activities;

public class InneractiveFullscreenAdActivity extends android.app.Activity {
}
