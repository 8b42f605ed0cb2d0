package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * How a URL filter treats the hosts it lists: every URL passes, only the listed ones pass, the
 * listed ones are blocked, or nothing was configured.
 */
public enum EventType {
    ALLOW_ALL,
    ALLOW_LIST,
    BLOCK_LIST,
    NONE
}
