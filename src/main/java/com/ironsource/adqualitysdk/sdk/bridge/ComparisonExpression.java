/*
 * Evaluates a binary comparison. It resolves both operand steps against the request context and
 * session, then unwraps each one through ValueWrapper.dispatch. The pair is compared as BigDecimal
 * numbers when both string forms parse, otherwise as strings when both are String, and otherwise
 * as plain objects. Subclasses implement the three abstract hooks that turn each case into a
 * boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class ComparisonExpression extends BinaryExpression {
    /**
     * Reached only when at least one operand does not parse as a number and the two are not both
     * String.
     */
    public abstract boolean compareObjects(Object obj, Object obj2);

    /**
     * Receives the sign from BigDecimal.compareTo: negative, zero or positive.
     */
    public abstract boolean compareResult(int i);

    public abstract boolean compareStrings(String str, String str2);

    public ComparisonExpression(AbstractStep step, AbstractStep step2, Source source) {
        super(step, step2, source);
    }

    @Override
    public final ValueWrapper apply(Context2 request, CoreTracker session) {
        try {
            Object[] holder = new Object[1];
            Object[] args = new Object[1];
            holder[0] = args[0] = getLeft().resolveChain(request, session);
            Object obj = ValueWrapper.dispatch(args, -1102896907, 1102896907,
                    ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, holder)).intValue());
            Object[] holder2 = new Object[1];
            Object[] args2 = new Object[1];
            holder2[0] = args2[0] = getRight().resolveChain(request, session);
            Object obj2 = ValueWrapper.dispatch(args2, -1102896907, 1102896907,
                    ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, holder2)).intValue());

            // Compare numerically first; fall back to string or object comparison.
            try {
                // compareTo ignores scale, so "2" and "2.0" give 0. A null operand makes toString
                // throw NullPointerException, which lands in the fallback below, as any
                // non-numeric text does.
                return new ValueWrapper(compareResult(new BigDecimal(obj.toString()).compareTo(new BigDecimal(obj2.toString()))));
            } catch (Exception e) {
                if (obj instanceof String && obj2 instanceof String) {
                    return new ValueWrapper(compareStrings((String) obj, (String) obj2));
                }
                return new ValueWrapper(compareObjects(obj, obj2));
            }
        } catch (Throwable t) {
            // Passes the original throwable on unchanged, including checked exceptions from the
            // reflective invoke, without wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * Generic erasure lets a checked Throwable escape a method that declares no throws clause. The
     * call sites write throw in front only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
