/*
 * Runs the queued resume handling for one activity on an ActivityLifecycleTracker2. When the
 * tracker still matches the activity, it forwards onActivityResumed to the tracker's proxy, clears
 * ready and marks the tracker initialized. It then skips all reporting if the tracker reports
 * resumed while enabled is false, and also if the activity is finishing. Otherwise the first
 * resume starts tracking under the activity's hex hash code, and later resumes report a payload
 * under that code. enabled is cleared at the end of every matching run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityResumeTask3 extends Task {

    public final ActivityLifecycleTracker2 controller;
    public final Activity activity;

    public ActivityResumeTask3(ActivityLifecycleTracker2 controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        ActivityLifecycleTracker2 controller = this.controller;
        Activity activity = this.activity;
        // When the check fails, nothing below runs, including the flag resets.
        if (ActivityLifecycleTracker2.matchesActivity(controller, activity)) {
            ActivityLifecycleTracker2.proxyFor(controller).onActivityResumed(activity);
            int step = ActivityLifecycleTracker2.branchToggle = (ActivityLifecycleTracker2.branchCounter + 23) % 128;
            controller.ready = false;
            ActivityLifecycleTracker2.branchCounter = (step + 121) % 128;
            ActivityLifecycleTracker2.setInitialized(controller, true);
            // The label lets the resumed-but-not-enabled case jump past all reporting with break
            // while still reaching the line that clears enabled.
            checkResumed: {
                if (ActivityLifecycleTracker2.getResumed(controller)) {
                    int next = ActivityLifecycleTracker2.branchCounter + 105;
                    ActivityLifecycleTracker2.branchToggle = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    if (!controller.enabled) {
                        break checkResumed;
                    }
                }
                // A finishing activity gets neither tracking nor a resume report.
                if (!activity.isFinishing()) {
                    ActivityLifecycleTracker2.branchToggle = ((ActivityLifecycleTracker2.branchCounter = (ActivityLifecycleTracker2.branchToggle + 7) % 128) + 105) % 128;
                    // hashCode in hexadecimal, e.g. 0x1a2b3c gives "1a2b3c"; the same string is
                    // the key for both startTracking and reportResume.
                    String activityId = Integer.toHexString(activity.hashCode());
                    int next = ((ActivityLifecycleTracker2.branchCounter = (ActivityLifecycleTracker2.branchToggle + 63) % 128) + 81) % 128;
                    ActivityLifecycleTracker2.branchToggle = next;
                    // resumed false means tracking has not started for this tracker, so
                    // startTracking runs; otherwise the resume is reported instead.
                    if (!controller.resumed) {
                        next += 35;
                        ActivityLifecycleTracker2.branchCounter = next % 128;
                        if (next % 2 != 0) {
                            controller.resumed = false;
                        } else {
                            controller.resumed = true;
                        }
                        controller.startTracking(activity, activityId);
                    } else {
                        JSONObject payload = new JSONObject();
                        // If put fails, the error is logged and reportResume still receives the
                        // payload, which then lacks the flag.
                        try {
                            payload.put(JsonKeys.RESUMED_FLAG, true);
                        } catch (JSONException e) {
                            int tagSeed = -TextUtils.lastIndexOf("", '0', 0, 0);
                            Object[] tagOut = new Object[1];
                            ActivityLifecycleTracker2.decode(tagSeed,
                                    "",
                                    tagOut);
                            String tag = ((String) tagOut[0]).intern();
                            StringBuilder builder = new StringBuilder();
                            int messageSeed = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            Object[] messageOut = new Object[1];
                            ActivityLifecycleTracker2.decode(messageSeed,
                                    "",
                                    messageOut);
                            DebugLogger.error(tag,
                                    builder.append(((String) messageOut[0]).intern()).append(e.getLocalizedMessage())
                                    .toString());
                        }
                        controller.reportResume(payload, activityId, activity);
                        ActivityLifecycleTracker2.branchToggle = (ActivityLifecycleTracker2.branchCounter + 29) % 128;
                    }
                }
            }
            int last = ActivityLifecycleTracker2.branchCounter = (ActivityLifecycleTracker2.branchToggle + 107) % 128;
            // Reached after both the early break and the reporting path, so every matching run
            // leaves enabled false.
            controller.enabled = false;
            ActivityLifecycleTracker2.branchToggle = (last + 35) % 128;
        }
    }
}
