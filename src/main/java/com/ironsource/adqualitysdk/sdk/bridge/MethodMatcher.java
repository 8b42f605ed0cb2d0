/*
 * Tests reflected methods against a ClassFilter and skips a set number of matches, so a caller
 * walking methods in order gets the Nth qualifying one. setFilter must run first to install the
 * filter and load the skip count; with no filter, accepts returns false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodMatcher {
    public ClassFilter filter;
    /** Number of matching methods still to skip before one is accepted. */
    public int remaining;

    public final ClassFilter getFilter() { return filter; }

    public final boolean accepts(Method m) {
        // Every exclude-mask bit must be set on the method and no include-mask bit may be.
        if (filter != null && ((m.getModifiers() & filter.getExcludeMask()) == filter.getExcludeMask()) &&
                ((m.getModifiers() & filter.getIncludeMask()) == 0)) {
            if (filter.getClasses().contains(m.getReturnType())) return false;
            Class[] params = m.getParameterTypes();
            if (filter.getLimit() != -1 && filter.getLimit() != params.length) {
                return false;
            }
            List<Class> priority = filter.getAncestors();
            if (priority != null) {
                if (priority.size() != params.length) {
                    return false;
                }
                for (int i = 0; i < priority.size(); i++) {
                    if (!priority.get(i).equals(params[i])) {
                        return false;
                    }
                }
            }
            boolean retTypeMatches = true;
            if (filter.getTargetClass() != null) {
                // isEnabled demands an exact return type; otherwise any subtype of the target
                // class passes.
                if (filter.isEnabled()) {
                    retTypeMatches = m.getReturnType().equals(filter.getTargetClass());
                } else {
                    retTypeMatches = filter.getTargetClass().isAssignableFrom(m.getReturnType());
                }
            }
            if (retTypeMatches) {
                // With remaining 2, two matches just decrement, the third returns true, and later
                // ones too since remaining stays 0.
                if (remaining == 0) {
                    return true;
                } else {
                    remaining--;
                }
            }
        }
        return false;
    }

    public final void setFilter(ClassFilter filter) {
        this.filter = filter;
        remaining = filter.getModifiers();
    }
}
