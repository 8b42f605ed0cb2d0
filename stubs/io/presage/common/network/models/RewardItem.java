// Stand-in for the Ogury (Presage) SDK's io.presage.common.network.models.RewardItem (ad service SDK, not served by a registry): only what this app's code names.
package io.presage.common.network.models;

public class RewardItem {
}
