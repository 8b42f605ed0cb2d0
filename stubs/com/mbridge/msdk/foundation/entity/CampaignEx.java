// Stand-in for the Mintegral (MBridge) SDK's com.mbridge.msdk.foundation.entity.CampaignEx (ad service SDK, not served by a registry): only what this app's code names.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
}
