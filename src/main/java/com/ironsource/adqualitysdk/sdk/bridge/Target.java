package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A tracker as the rules see it, handed out by the tracker itself (asTracker).
 */
public interface Target {
}
