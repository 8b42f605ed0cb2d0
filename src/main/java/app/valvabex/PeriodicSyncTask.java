package app.valvabex;

import com.ironsource.u9;

import java.util.TimerTask;

/**
 * Timer task that updates the target's state and then runs its callback.
 */
public final class PeriodicSyncTask extends TimerTask {

    public final u9 target;

    public PeriodicSyncTask(u9 target) {
        this.target = target;
    }

    @Override
    public void run() {
        u9 t = target;
        // Both state updates finish before t.b runs, so the callback sees them.
        t.a.b(t.f);
        t.c.b();
        t.b.run();
    }
}
