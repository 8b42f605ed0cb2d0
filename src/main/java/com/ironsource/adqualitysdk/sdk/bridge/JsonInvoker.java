/*
 * Handles an event by running the held RuleEvaluator over the source, the tracker and the two
 * event arguments. The result then goes through ValueWrapper.dispatch, which yields a JSONObject.
 * All three fields must be set before handle is called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

import org.json.JSONObject;

public final class JsonInvoker implements EventHandler {
    public Context2 source;
    public CoreTracker callSource;
    public RuleEvaluator methodResolver;

    @Override
    public JSONObject handle(String args1, JSONObject args2) {
        try {
            Object object = methodResolver.evaluate(source, callSource, Arrays.asList(args1, args2));
            // The result's identityHashCode is fetched reflectively and passed as the last
            // dispatch argument.
            int identityHashCode = ((Integer) java.lang.System.class
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, object))
                    .intValue();
            return (JSONObject) ValueWrapper.dispatch(new Object[]{object}, -1102896907, 1102896907,
                    identityHashCode);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, is rethrown as it is, without wrapping.
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to the inferred type parameter lets a checked throwable pass as unchecked. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
