package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** An object the rules can call as a function: it gets the tracker, the call's name, its arguments and scope. */
public interface ExternalFunction {
    Object invoke(CoreTracker session, String name, List args, Context2 request);
}
