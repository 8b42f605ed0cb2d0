/*
 * Orders two strings by the Integer that StringMatchUtils.dispatch returns for them; arguments
 * that are not Strings fail the casts with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

public final class StringVersionComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return (Integer) StringMatchUtils.dispatch(new Object[]{(String) o1, (String) o2}, 1722204562, -1722204561, (int) System.currentTimeMillis());
    }
}
