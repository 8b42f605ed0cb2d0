package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An empty object that rule scripts create (through JsBridge) and fill or pass around themselves.
 */
public class ValueHolder {
}
