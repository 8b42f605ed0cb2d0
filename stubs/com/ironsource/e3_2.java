// Stand-in for ironSource SDK's internal crash-reporter configuration (e3_2).
package com.ironsource;

import android.content.Context;

public class e3_2 {
    /** The last thread dump. */
    public static volatile String l;

    public DeviceInfo a;
    public String c;
    public String e;

    public e3_2(int flags) {
    }

    public interface DeviceInfo {
        String p(Context context);

        String a(Context context);
    }
}
