package com.ironsource.adqualitysdk.sdk.bridge;

public final class AssignableTypeMatcher extends Matchers.Filter {
    
    public AssignableTypeMatcher(Object cMapping) {
        super(cMapping);
    }
    
    
    @Override
    public final boolean matches(Listener listener) {
        // Matches when the field's declared type is cMapping or a subtype; cMapping must be a
        // Class.
        return ((Class) cMapping).isAssignableFrom(listener.field().getType());
    }
}
