// Stand-in for the ironSource Mediation SDK's com.ironsource.mediationsdk.adunit.adapter.utility.AdData (ad service, not served by a registry): only the members this app's code calls.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdData {
}
