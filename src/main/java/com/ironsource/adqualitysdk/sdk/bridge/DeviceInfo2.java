package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The last touch the overlay saw: its screen position, its wall-clock time and the time since
 * boot. The overlay starts with -1 in every field.
 */
public final class DeviceInfo2 {
    public final int x;
    public final int y;
    public final long time;
    public final long uptime;

    public DeviceInfo2(int x, int y, long time, long uptime) {
        this.x = x;
        this.y = y;
        this.time = time;
        this.uptime = uptime;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public final long getTime() {
        return this.time;
    }

    public final long getUptime() {
        return this.uptime;
    }
}
