/*
 * Performs one pass of loading a placement. It gets a JSON string from
 * AdQualityController.dispatch with the host and asks the AbstractSdkController singleton whether
 * the placement matches it. On a match it posts an ErrorReporter holding a RetryLoadTask built
 * from this task to a background thread and stops. Otherwise it records the placement as loaded
 * into a new JSON object and stores that object in the host's SDK info map under the placement. It
 * then posts a DispatchTask2 to the main thread, delayed by the controller's status value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public final class LoadTask extends SafeRunnable {

    public final AdQualityController host;
    public final String placement;
    public final Context context;
    public final String key;
    public final List providers;
    public final List adapters;
    public final Runnable onDone;

    public LoadTask(AdQualityController host, String placement, Context context, String key, List providers, List adapters, Runnable onDone) {
        this.host = host;
        this.placement = placement;
        this.context = context;
        this.key = key;
        this.providers = providers;
        this.adapters = adapters;
        this.onDone = onDone;
    }

    @Override
    public final void doWork() {
        AbstractSdkController status = AbstractSdkController.getInstance();
        Object[] infoArgs = new Object[1];
        AdQualityController host = this.host;
        infoArgs[0] = host;
        // The last argument is the current time in milliseconds truncated to int.
        String sdkInfoJson = (String) AdQualityController.dispatch(infoArgs, -540044968, 540044972, (int) System.currentTimeMillis());
        String placement = this.placement;
        if (status.matches(placement, sdkInfoJson)) {
            RetryLoadTask retryTask = new RetryLoadTask(this);
            AdQualityController.branchToggle = (AdQualityController.branchCounter + 7) % 128;
            int reporterState = ErrorReporter.branchCounter;
            Object[] reporterArgs = new Object[1];
            // The reporter gets every load input plus the retry task, so a retry can rerun with
            // this task's data.
            reporterArgs[0] = new ErrorReporter(host, placement, context, key, providers, retryTask);
            MainThreadPoster.postToBackgroundThreadInternal(reporterArgs, 1142194109, -1142194109, (int) System.currentTimeMillis());
            int step = AdQualityController.branchToggle + 107;
            int next = step % 128;
            AdQualityController.branchCounter = next;
            if (step % 2 == 0) {
                throw null;
            }
            next += 59;
            AdQualityController.branchToggle = next % 128;
            return;
        }

        JSONObject debugObj = new JSONObject();
        AdQualityController.branchToggle = (AdQualityController.branchCounter + 61) % 128;
        // The same object is recorded and then stored, so anything recordLoaded writes into it is
        // visible in the map entry.
        host.recordLoaded(placement, debugObj);
        AdQualityController.branchCounter = (AdQualityController.branchToggle + 85) % 128;
        AdQualityController.getSdkInfoMap(host).put(placement, debugObj);

        // The delay is whatever getStatus returns at this moment, read from a fresh getInstance
        // call.
        MainThreadPoster.postToMainThreadDelayed(new DispatchTask2(this), AbstractSdkController.getInstance().getStatus());
    }
}
