// Stand-in for the Ogury SDK's com.ogury.sdk.Ogury (ad service SDK, not served by a registry): only what this app's code names.
package com.ogury.sdk;

public class Ogury {
}
