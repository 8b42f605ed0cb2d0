/*
 * Captures a tracker, a tag and an item list at construction. When dispatch runs, it passes them
 * unchanged to CoreTracker.sendEvent together with the fixed flags true and false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ServiceDispatchTask extends AsyncTask2 {
    public final List items;
    public final String tag;
    public final CoreTracker owner;

    public ServiceDispatchTask(CoreTracker owner, String tag, List items) {
        this.owner = owner;
        this.tag = tag;
        this.items = items;
    }

    @Override
    public final void dispatch() {
        List items = this.items;
        CoreTracker.sendEvent(this.owner, this.tag, true, false, items);
    }
}
