package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/** Matches the field with the given name. */
public final class NameFilter extends FieldFilter {
    public String value;

    @Override
    public boolean matches(Field field) {
        return field.getName().equals(value);
    }
}
