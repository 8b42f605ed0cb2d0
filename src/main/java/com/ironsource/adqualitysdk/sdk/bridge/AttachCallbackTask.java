package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Runs the rules' handler for a view's attach or detach on the main thread, with the listener's
 * scope and tracker and the call's arguments.
 */
public final class AttachCallbackTask extends SafeRunnable {
    public final ViewAttachListener2 owner;
    public final RuleEvaluator ruleEvaluator;
    public final List arguments;

    public AttachCallbackTask(ViewAttachListener2 owner, RuleEvaluator ruleEvaluator, List arguments) {
        this.owner = owner;
        this.ruleEvaluator = ruleEvaluator;
        this.arguments = arguments;
    }

    @Override
    public final void doWork() {
        ruleEvaluator.evaluate(owner.context, owner.coreTracker, arguments);
    }
}
