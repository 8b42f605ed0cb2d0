/*
 * A filter that passes a holder when its value is an instance of the Class stored in value. A null
 * value never matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TypeMatcher extends Matchers.Filter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.FieldFilters.Filter
    public final boolean matches(ClassFieldHolder classFieldHolder) {
        Object value = classFieldHolder.getValue();
        return ((Class) this.value).isInstance(value);
    }

    public TypeMatcher(Object obj) {
        super(obj);
    }
}
