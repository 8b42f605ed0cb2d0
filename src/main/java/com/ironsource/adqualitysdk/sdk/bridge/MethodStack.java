/*
 * Starts with a list holding one empty list at index 0 and a depth of zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class MethodStack {
    public final ArrayList stack;
    public int depth;

    public MethodStack() {
        super();
        stack = new ArrayList<>();
        depth = 0;
        stack.add(0, new ArrayList());
    }
}
