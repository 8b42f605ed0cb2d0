// Stand-in for the Chartboost SDK's com.chartboost.sdk.Networking.requests.models.MediationModel (ad service SDK, not served by a registry): only what this app's code names.
package com.chartboost.sdk.Networking.requests.models;

public class MediationModel {
}
