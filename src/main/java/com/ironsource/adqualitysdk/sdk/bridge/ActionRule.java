package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * A rule with an optional type filter and an optional action whose result decides a match.
 */
public final class ActionRule {

    public DataSource action;

    public Matchers.Filter filter;

    /**
     * Returns true when the filter (if any) accepts the event and the action (if any)
     * evaluates to a true result.
     */
    public final boolean matches(ClassFieldHolder ev, Context2 ctx, CoreTracker engine, List<Object> args) {
        if (filter != null && !filter.matches(ev)) {
            return false;
        }
        if (action == null) {
            return true;
        }
        ArrayList payload = new ArrayList(args);
        payload.add(0, ev);
        return action.evaluate(ctx, engine, payload).isTruthy();
    }

    public static final class Collector {

        public final ActionRule rule = new ActionRule();

        public final Collector filterByClass(Class type) {
            rule.filter = new TypeMatcher(type);
            return this;
        }

        public final Collector filterByType(Class type) {
            rule.filter = new AssignableTypeMatcher(type);
            return this;
        }

        public final Collector filterByKind(Class type) {
            rule.filter = new ClassTypeMatcher(type);
            return this;
        }

        public final Collector withAction(DataSource action) {
            rule.action = action;
            return this;
        }

        public final ActionRule build() {
            return rule;
        }
    }
}
