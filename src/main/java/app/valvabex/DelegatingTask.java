package app.valvabex;

import com.ironsource.kc;
import com.ironsource.v1_2;

/**
 * Runs the target's {@code G()} when the task is executed.
 */
public final class DelegatingTask extends kc {

    public final v1_2 target;

    public DelegatingTask(v1_2 target) {
        this.target = target;
    }

    @Override
    public void a() {
        // The target is fixed at construction. A null target throws when the task runs.
        v1_2 t = target;
        t.G();
    }
}
