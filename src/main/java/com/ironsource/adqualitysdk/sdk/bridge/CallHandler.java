package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Receives the named calls that rule scripts make to the app.
 */
public interface CallHandler {
    void call(String name, List args);
}
