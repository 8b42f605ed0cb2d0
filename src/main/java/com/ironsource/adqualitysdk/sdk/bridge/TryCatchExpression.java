/*
 * Evaluates a try chain in a new Context2 built from the caller's context. If that throws any
 * Throwable, the catch chain runs in a Context2 built from a map of the error plus the caller's
 * context. A missing try chain yields an empty ValueWrapper. A missing catch chain swallows the
 * error and also yields an empty ValueWrapper. equals and hashCode compare all three fields and
 * treat null fields as equal only to null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class TryCatchExpression extends BaseChain {
    public final StringExpression errorKey;
    public final CompositeChain catchBranch;
    public final CompositeChain tryBranch;

    public TryCatchExpression(CompositeChain tryBranch, CompositeChain catchBranch, StringExpression errorKey) {
        this.tryBranch = tryBranch;
        this.catchBranch = catchBranch;
        this.errorKey = errorKey;
    }

    @Override
    public final ValueWrapper evaluate(Context2 context2, CoreTracker coreSessionS) {
        try {
            CompositeChain tryChain = this.tryBranch;
            if (tryChain == null) {
                return new ValueWrapper(null);
            }
            return tryChain.evaluate(new Context2(context2), coreSessionS);
        } catch (Throwable error) {
            CompositeChain catchChain = this.catchBranch;
            if (catchChain == null) {
                return new ValueWrapper(null);
            }
            // The error is bound under String.valueOf of the key's value, so a null value binds it
            // under the text "null". With no errorKey, the map stays empty.
            Map<String, Object> extracted = new HashMap<>();
            StringExpression keyExpression = this.errorKey;
            if (keyExpression != null) {
                extracted.put(String.valueOf(keyExpression.getValue()), error);
            }
            return catchChain.evaluate(new Context2(extracted, context2), coreSessionS);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TryCatchExpression other = (TryCatchExpression) obj;
        CompositeChain tryChain = this.tryBranch;
        if (tryChain != null ? !tryChain.equals(other.tryBranch) : other.tryBranch != null) {
            return false;
        }
        CompositeChain catchChain = this.catchBranch;
        if (catchChain != null ? !catchChain.equals(other.catchBranch) : other.catchBranch != null) {
            return false;
        }
        StringExpression keyExpression = this.errorKey;
        if (keyExpression != null) {
            return keyExpression.equals(other.errorKey);
        }
        return other.errorKey == null;
    }

    @Override
    public final int hashCode() {
        CompositeChain tryChain = this.tryBranch;
        // Combines the three field hashes with multiplier 31 and uses 0 for null. For example,
        // hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        int result = (tryChain != null ? tryChain.hashCode() : 0) * 31;
        CompositeChain catchChain = this.catchBranch;
        int result2 = (result + (catchChain != null ? catchChain.hashCode() : 0)) * 31;
        StringExpression keyExpression = this.errorKey;
        return result2 + (keyExpression != null ? keyExpression.hashCode() : 0);
    }
}
