/*
 * Tests a holder by asking the script bridge's action rule whether it matches, passing the stored
 * context, core tracker and argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ActionRuleQuery implements Query {
    public Context2 context;
    public CoreTracker coreTracker;
    public List arguments;
    public ScriptBridge scriptBridge;

    @Override
    public final boolean test(ClassFieldHolder holder) {
        // The store is fetched again on every test rather than kept in a field.
        ActionRule actionRule = this.scriptBridge.getStore();
        CoreTracker coreTracker = this.coreTracker;
        List arguments = this.arguments;
        return actionRule.matches(holder, this.context, coreTracker, arguments);
    }
}
