/*
 * ReportCollector whose collect snapshots the stacks of live threads into one text block and
 * stores it in the static e3_2.l. release does nothing.
 */
package app.valvabex;

import com.ironsource.e3_2;

import java.util.Map;

public final class ThreadDumpCollector
    implements ReportCollector {

    public ThreadDumpCollector() {
    }

    @Override
    public void collect() {
        Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
        StringBuilder stringbuilder = new StringBuilder(128);
        // Only the map's keys are used, and each stack is fetched again from its thread, so it may
        // differ from the map's snapshot.
        for (Thread thread : map.keySet()) {
            StackTraceElement[] stackTrace = thread.getStackTrace();
            // A thread with no frames gets neither a header nor any lines.
            if (stackTrace != null && stackTrace.length > 0) {
                stringbuilder.append("*** Thread Name ").append(thread.getName()).append(" Thread ID ").append(thread.getId()).append(" (").append(thread.getState().toString()).append(") ***\n");
                for (StackTraceElement stacktraceelement : stackTrace) {
                    // Each frame is followed by the thread's current state, for example
                    // java.lang.Object.wait(Native Method) WAITING.
                    stringbuilder.append(stacktraceelement.toString()).append(" ").append(thread.getState().toString()).append("\n");
                }

            }
        }

        // Each call replaces the previous dump rather than adding to it.
        e3_2.l = stringbuilder.toString();
    }

    @Override
    public void release() {
    }
}
