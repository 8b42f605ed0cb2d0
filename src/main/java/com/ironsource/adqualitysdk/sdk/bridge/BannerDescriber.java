/*
 * Passes a first argument cast to IronSourceBannerLayout to ImpressionDataUtils.describe, with
 * fixed key values and the current time narrowed to int, and returns the resulting String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

public final class BannerDescriber implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        // An empty list throws IndexOutOfBoundsException, and a first element of another type
        // throws ClassCastException.
        Object[] args = {(IronSourceBannerLayout) list.get(0)};
        int next = ImpressionDataUtils.branchSeed + 13;
        ImpressionDataUtils.branchState = next % 128;
        int parity = next % 2;
        long now = System.currentTimeMillis();
        if (parity == 0) {
            String description = (String) ImpressionDataUtils.describe(args, -53630753, 53630755, (int) now);
            throw null;
        }
        return (String) ImpressionDataUtils.describe(args, -53630753, 53630755, (int) now);
    }
}
