/*
 * Runs a task for an AdQualityController that calls AdRecord.runTasks on each connector returned
 * by copyConnectors, passing each connector's identity hash. Only after that does it clear the
 * controller's connector list and set activeSession to null. The shared static index counters are
 * updated along the way, each modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListClearTask extends SafeRunnable {
    public final AdQualityController owner;

    public ListClearTask(AdQualityController owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        AdQualityController.stateIndexA = (AdQualityController.stateIndexD + 75) % 128;
        AdQualityController owner = this.owner;
        ArrayList connectors = owner.copyConnectors();
        AdQualityController.stateIndexD = (AdQualityController.stateIndexA + 19) % 128;
        Iterator iterator = connectors.iterator();
        while (iterator.hasNext()) {
            AdRecord connector = (AdRecord) iterator.next();
            int connectorId = System.identityHashCode(connector);
            // Each connector is passed as the single argument, with System.identityHashCode of
            // that connector as the last value.
            AdRecord.runTasks(new Object[] { connector }, -198653517, 198653518, connectorId);
        }
        // The list is cleared only after every connector in the copy has been processed, and the
        // session is dropped last.
        AdQualityController.getConnectorList(owner).clear();
        int stateA = AdQualityController.stateIndexA;
        AdQualityController.stateIndexD = (stateA + 117) % 128;
        owner.activeSession = null;
        AdQualityController.stateIndexD = (stateA + 23) % 128;
    }
}
