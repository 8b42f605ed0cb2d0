package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A function of the rules that can be called with a list of arguments. Calls reached by computed
 * keys are not resolved and yield null, and no function body is run in this app.
 */
public class Bridge {
    public static int branchSeed;
    public static int branchState = 1;

    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }

    public Object call(List args) {
        return null;
    }

    // Told the message of a call whose result is not a value of the rules; nothing is reported here.
    public void process(String message) {
    }

    // The rule source and tag the parsed tokens came from.
    public String source;
    public String tag;

    public Bridge() {
    }

    public Bridge(String source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    // Builds the rule from the tokens; no rule body is built in this app, as with call.
    public Object execute(List tokens) {
        return call(tokens);
    }
}
