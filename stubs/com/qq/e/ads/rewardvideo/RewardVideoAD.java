// Stand-in for the Tencent GDT SDK's com.qq.e.ads.rewardvideo.RewardVideoAD (ad service, not served by a registry): only the members this app's code calls.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
