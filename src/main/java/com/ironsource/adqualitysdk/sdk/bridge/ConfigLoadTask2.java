/*
 * Loads configuration for the controller in four steps. It fetches the registered adapter map and
 * passes it with the controller to AdQualityController.dispatch, then starts loadNext over the
 * keys of FeatureChecker.availabilityMap with a ConditionalFlushTask as the follow-up. Finally it
 * registers a ReflectiveStringDecoder that points back at this task as a controller callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public final class ConfigLoadTask2 extends SafeRunnable {
    public final AdQualityController bridge;
    public final Context context;

    public ConfigLoadTask2(AdQualityController adQualityController, Context context) {
        this.bridge = adQualityController;
        this.context = context;
    }

    @Override
    public final void doWork() {
        Map<String, UrlFilter> adapters = AbstractSdkController.getInstance().getAdapters();
        Map dispatch = (Map) AdQualityController.dispatch(new Object[]{this.bridge, adapters}, 1659632832, -1659632829, (int) System.currentTimeMillis());
        // Copying the keys means later changes to availabilityMap do not alter the list handed to
        // loadNext.
        ArrayList arrayList = new ArrayList<>(FeatureChecker.availabilityMap.keySet());
        FeatureChecker.sequenceCounter = (FeatureChecker.opCounter + 109) % 128;
        AdQualityController.loadNext(this.bridge, this.context, arrayList, new ConditionalFlushTask(this));
        AbstractSdkController controller = AbstractSdkController.getInstance();
        ReflectiveStringDecoder callback = new ReflectiveStringDecoder();
        callback.holder = this;
        controller.addCallback(callback);
    }
}
