/*
 * TimerTask whose run calls b on the f_2 given at construction, on the Timer's thread.
 */
package app.valvabex;

import java.util.TimerTask;

public final class TimerTaskRunner extends TimerTask {
    public final com.ironsource.f_2 reporter;
    public TimerTaskRunner(com.ironsource.f_2 reportTimer){
        this.reporter = reportTimer;
    }

    @Override
    public void run() {
        reporter.b();
    }
}
