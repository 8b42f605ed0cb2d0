package com.ironsource.adqualitysdk.sdk.bridge;

/** The same do-nothing lifecycle callbacks as {@link ActivityTrackerBase}, under the name the activity tracker's listeners use. */
public abstract class ActivityCallbacks extends ActivityTrackerBase {
}
