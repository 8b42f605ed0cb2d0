/*
 * Lists fields of the target's runtime class through FieldFinder.getAllFields, passing true, -1
 * and excludedNames.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.List;

public final class FieldCollector implements ResponseObserver {
    public List excludedNames;

    @Override
    public final Field[] collectFields(Object target) {
        // Reads the SDK settings but does not use the returned value.
        SdkHolder.getInstance().getSettings();
        return FieldFinder.getAllFields(target.getClass(), true, -1, excludedNames);
    }
}
