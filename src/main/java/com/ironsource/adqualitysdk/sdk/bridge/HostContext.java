package com.ironsource.adqualitysdk.sdk.bridge;

/** The options a tracking request is made with. None are set in this app. */
public class HostContext {
}
