package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/** Picks the fields of an object that a walk through its fields goes on to. */
public interface ResponseObserver {
    Field[] collectFields(Object target);
}
