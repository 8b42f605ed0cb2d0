package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Runs the native functions the rules call by name on an object when no method of that name is
 * found on it. None are bound in this app, so every call yields null.
 */
public final class Interpreter {
    public Interpreter() {
    }

    public Object interpret(Object session, String name, List args, Object request) {
        return null;
    }
}
