package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;
import java.util.List;

public final class ViewMatcher implements ViewPredicate {
    public DataSource adapter;
    public Session context;

    @Override
    public final boolean isShown(View view) {
        Session session = this.context;
        int i = Session.stepIndex = (Session.cycleIndex + 107) % 128;
        Request store = session.store;
        Session.cycleIndex = (i + 61) % 128;
        List list = Collections.singletonList(view);
        DataSource dataSource = this.adapter;
        return dataSource.evaluate(store, session, list).isTruthy();
    }
}
