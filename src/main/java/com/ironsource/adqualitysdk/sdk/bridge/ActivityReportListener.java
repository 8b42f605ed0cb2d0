package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Receives requests to report an activity's events. */
public interface ActivityReportListener {
    void postEventReport(Activity activity);

    void postActivityEventReport(Activity activity);
}
