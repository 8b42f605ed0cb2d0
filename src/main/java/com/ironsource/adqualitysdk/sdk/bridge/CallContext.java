/*
 * Accepts an event name and its argument list in one dispatch call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface CallContext {
    void dispatch(String eventName, List<Object> args);
}
