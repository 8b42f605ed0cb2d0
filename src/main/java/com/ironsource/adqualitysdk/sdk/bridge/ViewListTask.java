/*
 * Deferred work that takes the pending views from a ViewCallbackRegistry and reports each one to
 * the LayoutListenerHolder through onViewAttached, in list order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewListTask  extends SafeRunnable {

    public final ViewCallbackRegistry container;
    public final LayoutListenerHolder visitor;

    public ViewListTask(ViewCallbackRegistry container, LayoutListenerHolder visitor) {
        this.container = container;
        this.visitor = visitor;
    }

    @Override
    public final void doWork() {
        // Nothing is reported when the pending list is empty.
        for (View elem : (ArrayList<View>) (ArrayList) ViewCallbackRegistry.getPendingItems(container)) {
            visitor.onViewAttached(elem);
        }
    }
}
