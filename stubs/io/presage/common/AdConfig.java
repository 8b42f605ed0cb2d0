// Stand-in for the Ogury (Presage) SDK's io.presage.common.AdConfig (ad service SDK, not served by a registry): only what this app's code names.
package io.presage.common;

public class AdConfig {
}
