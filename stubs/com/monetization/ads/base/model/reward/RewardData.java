// Stand-in for the Yandex Mobile Ads SDK's com.monetization.ads.base.model.reward.RewardData (ad service, not served by a registry): only the members this app's code calls.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
