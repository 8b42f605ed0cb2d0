/*
 * Base for reporters that forward an event id and a data map to an a0_2, together with the
 * wall-clock time in milliseconds at the call.
 */
package app.valvabex;

import com.ironsource.a0_2;
import com.ironsource.y_2;

import java.util.HashMap;

/**
 * Reports events together with the current time.
 */
public abstract class TimestampedEventReporter {

    public final a0_2 reporter;

    public TimestampedEventReporter(a0_2 reporter) {
        this.reporter = reporter;
    }

    public final void report(y_2 eventId, HashMap data) {
        a0_2 r = reporter;
        r.a(eventId, data, System.currentTimeMillis());
    }
}
