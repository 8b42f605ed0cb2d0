// Stand-in for the ironSource mediation SDK's com.ironsource.mediationsdk.impressionData.ImpressionDataListener (ad service, not served by a registry): only what this app's code names.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
