package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * A step of a walk through an object's fields: the field reached and the value it holds.
 */
public interface ClassFieldHolder<T> {
    Field getField();

    T getValue();
}
