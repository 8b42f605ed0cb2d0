package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Work that the frame dispatcher runs once per frame while it is registered. Its
 * implementations came out of the renaming with two names for the one method; callers call
 * dispatch, which goes on to doWork unless it is overridden.
 */
public interface BridgeTask {
    default void dispatch() {
        doWork();
    }

    default void doWork() {
    }
}
