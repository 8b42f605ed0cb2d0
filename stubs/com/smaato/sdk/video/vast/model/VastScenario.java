// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.model.VastScenario (ad service, not served by a registry): only the members this app's code calls.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
}
