// Stand-in for the Unity Ads SDK's com.unity3d.services.ads.adunit.AdUnitActivity (ad service, not served by a registry): only the members this app's code calls.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity extends android.app.Activity {
}
