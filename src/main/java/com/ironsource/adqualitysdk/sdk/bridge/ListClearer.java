/*
 * SafeRunnable that empties the sessions list of an AdRecord and sets AdRecord.stateD from stateC
 * along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ListClearer extends SafeRunnable {

    public final AdRecord segmentHolder;

    public ListClearer(AdRecord segmentHolder) {
        this.segmentHolder = segmentHolder;
    }

    @Override
    public void doWork() {
        int nextIndex = AdRecord.stateC;
        // stateD ends as (stateC + 19) mod 128, which overwrites this value. For example, stateC
        // 20 gives 5 here and then 39.
        AdRecord.stateD = (nextIndex + 113) % 128;
        ArrayList<CoreTracker> arrayList = this.segmentHolder.sessions;
        AdRecord.stateD = (nextIndex + 19) % 128;
        arrayList.clear();
    }
}
