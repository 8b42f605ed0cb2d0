/*
 * Task that runs a RuleEvaluator against a Context2 and CoreTracker while sitting at the head of a
 * shared list, so the evaluator can see the chain of tasks running it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ChainedHandlerTask extends SafeRunnable {
    public final List stack;
    public final RuleEvaluator handler;
    public final Context2 parent;
    public final CoreTracker holder;

    public ChainedHandlerTask(List list, RuleEvaluator evaluator, Context2 request, CoreTracker coreTracker) {
        this.stack = list;
        this.handler = evaluator;
        this.parent = request;
        this.holder = coreTracker;
    }

    @Override
    public final void doWork() {
        // Pushing at index 0 before evaluating and popping index 0 afterwards brackets the
        // evaluation, so nested tasks see the innermost one first.
        this.stack.add(0, this);
        this.handler.evaluate(this.parent, this.holder, this.stack);
        this.stack.remove(0);
    }
}
