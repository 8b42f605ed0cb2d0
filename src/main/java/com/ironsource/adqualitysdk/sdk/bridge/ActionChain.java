/*
 * Runs the dispatcher's evaluation of target and params while this chain sits temporarily at the
 * front of items.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ActionChain implements BridgeTask {

    public CoreTracker params;
    public Context2 target;
    public List items;
    public RuleEvaluator dispatcher;

    @Override
    public final void dispatch() {
        items.add(0, this);
        dispatcher.evaluate(target, params, items);
        items.remove(0);
    }
}
