/*
 * Tests a view by evaluating the adapter against the tracker's parameters with a list holding only
 * that view, and answers with the result's truthiness. Both fields must be set before isShown is
 * called; if either is null, it throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;
import java.util.List;

public final class ViewMatcher implements ViewPredicate {
    public DataSource adapter;
    public CoreTracker context;

    @Override
    public final boolean isShown(View view) {
        CoreTracker session = this.context;
        int i = CoreTracker.stepIndex = (CoreTracker.cycleIndex + 107) % 128;
        Context2 store = session.parameters;
        CoreTracker.cycleIndex = (i + 61) % 128;
        List list = Collections.singletonList(view);
        DataSource dataSource = this.adapter;
        return dataSource.evaluate(store, session, list).isTruthy();
    }
}
