/*
 * Defers a rule evaluation. doWork reads the session's context and core tracker when the task
 * runs, then passes them with the captured argument list to RuleEvaluator.evaluate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DispatchTask extends SafeRunnable {
    public final ViewAttachListener2 state;
    public final RuleEvaluator action;
    public final List args;

    public DispatchTask(ViewAttachListener2 watcherSession, RuleEvaluator actionMatchRuleEvaluator, List list) {
        this.state = watcherSession;
        this.action = actionMatchRuleEvaluator;
        this.args = list;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void doWork() {
        this.action.evaluate(this.state.context, this.state.coreTracker, this.args);
    }
}
