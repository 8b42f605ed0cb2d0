// Stand-in for the Mintegral (MBridge) SDK's com.mbridge.msdk.out.RewardInfo (ad service, not served by a registry): only the members this app's code calls.
package com.mbridge.msdk.out;

public class RewardInfo {
}
