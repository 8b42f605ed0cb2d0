package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ListClearer extends Task {

    public final AdLoadManager segmentHolder;

    public ListClearer(AdLoadManager segmentHolder) {
        this.segmentHolder = segmentHolder;
    }

    @Override
    public void execute() {
        int nextIndex = AdLoadManager.nextIndex;
        AdLoadManager.lastIndex = (nextIndex + 113) % 128;
        ArrayList<Task> arrayList = this.segmentHolder.tasks;
        AdLoadManager.lastIndex = (nextIndex + 19) % 128;
        arrayList.clear();
    }
}
