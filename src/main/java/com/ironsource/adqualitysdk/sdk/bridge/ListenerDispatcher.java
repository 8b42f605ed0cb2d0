/*
 * On each selection, combines the stored views list with itself, the ViewHelper and the clicked
 * view through JsBridgeFunctions.mergeLists. It then passes the merged list, source and context to
 * the sink's evaluate. All four public fields must be set before onSelected fires.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

public final class ListenerDispatcher implements ViewHelper.ViewDragCallback {
    public RuleEvaluator sink;
    public List views;
    public Context2 source;
    public CoreTracker context;

    @Override
    public final void onSelected(ViewHelper viewHelper, View clickedView) {
        List merged = JsBridgeFunctions.mergeLists(
                this.views, new Object[]{this, viewHelper, clickedView}
        );
        sink.evaluate(source, context, merged);
    }
}
