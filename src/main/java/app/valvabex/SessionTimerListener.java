package app.valvabex;

import com.ironsource.j9;
import com.ironsource.u9;

/**
 * Forwards {@code j9} events to a {@code u9} timer, recording the current
 * time on the timer's clock for two of them.
 */
public final class SessionTimerListener implements j9 {

    public final u9 timer;

    public SessionTimerListener(u9 timer) {
        this.timer = timer;
    }

    @Override
    public void a() {
        // No-op.
    }

    @Override
    public void b() {
        timer.c.c(System.currentTimeMillis());
        timer.d();
    }

    @Override
    public void c() {
        // The end time is stored first, so the value passed to timer.c comes from timer.c.a()
        // after that update.
        timer.c.b(System.currentTimeMillis());
        timer.c(timer.c.a());
    }

    @Override
    public void d() {
        // No-op.
    }
}
