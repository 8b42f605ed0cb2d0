// Stand-in for the ironSource mediation SDK's com.ironsource.mediationsdk.IronSourceBannerLayout (ad service SDK, not served by a registry): only what this app's code names.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
}
