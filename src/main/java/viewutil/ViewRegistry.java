package viewutil;

import java.util.WeakHashMap;

/**
 * Per-view entries, held weakly by view.
 */
public final class ViewRegistry {
    public static final WeakHashMap entries = new WeakHashMap();

    private ViewRegistry() {
    }
}
