/*
 * Single-method callable that takes a list of arguments and returns one result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Function {
    Object invoke(List<Object> arguments);
}
