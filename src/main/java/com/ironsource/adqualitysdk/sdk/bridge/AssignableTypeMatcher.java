/*
 * A filter that accepts a ClassFieldHolder when its field's declared type is assignable to the
 * Class held in value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AssignableTypeMatcher extends Matchers.Filter {
    
    public AssignableTypeMatcher(Object value) {
        super(value);
    }
    
    
    @Override
    public final boolean matches(ClassFieldHolder listener) {
        return ((Class) value).isAssignableFrom(listener.getField().getType());
    }
}
