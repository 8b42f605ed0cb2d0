package tracking;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks the completion sources of tasks still pending. pending is read and changed only while
 * holding pendingLock.
 */
public final class PendingTaskRegistry {
    public final Map pending = new WeakHashMap();
    public final Object pendingLock = pending;
}
