package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to an active resource, remembering the key it is stored under.
 */
public final class EntryReference extends WeakReference {
    public final Object key;

    public EntryReference(Object key, Object referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
    }
}
