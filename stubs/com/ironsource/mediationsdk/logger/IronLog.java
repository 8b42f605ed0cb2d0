// Stand-in for ironSource mediation's IronLog: each tag writes to logcat.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    CALLBACK,
    INTERNAL;

    public void info(String message) {
        Log.i("ironSourceSDK: " + name(), message);
    }

    public void verbose(String message) {
        Log.v("ironSourceSDK: " + name(), message);
    }
}
