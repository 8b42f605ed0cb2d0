package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

import refs.EntryReference;

/**
 * Resources in use, held weakly by key. A collected resource's reference arrives on queue and
 * cleanup drops its entry.
 */
public final class ActiveEntries {
    public final Object queue = new ReferenceQueue();
    public final Map entries = new HashMap();

    /**
     * Removes the entry only while it still maps to this reference.
     */
    public synchronized void cleanup(EntryReference reference) {
        if (entries.get(reference.key) == reference) {
            entries.remove(reference.key);
        }
    }
}
