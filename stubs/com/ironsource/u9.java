// Stand-in for ironSource mediation's internal session timer (u9).
package com.ironsource;

public class u9 {
    public Storage a;
    public Runnable b;
    public Clock c;
    public Object f;

    /** Handles a return to the foreground after the given time in the background. */
    public void c(long backgroundTime) {
    }

    /** Handles a move to the background. */
    public void d() {
    }

    public interface Storage {
        void b(Object data);
    }

    public interface Clock {
        long a();

        void b();

        void b(long time);

        void c(long time);
    }
}
