/*
 * Returns the Class that AdapterBase.reverseInvoke gives for the target field and a method name
 * taken from the first argument. The target's identity hash, read reflectively, is passed as well,
 * so target must be set before invoke2 runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class IdentityHashHandler implements ArgConverter {
    public AdapterBase target;

    @Override
    public final Object invoke2(List<Object> valueList, CallContext context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String methodName = (String) valueList.get(0);
        AdapterBase.branchState = (AdapterBase.branchSeed + 61) % 128;
        Class result = (Class) AdapterBase.reverseInvoke(new Object[]{target, methodName, false}, -29688530, 29688530, ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, target)).intValue());
        AdapterBase.branchState = (AdapterBase.branchSeed + 7) % 128;
        return result;
    }
}
