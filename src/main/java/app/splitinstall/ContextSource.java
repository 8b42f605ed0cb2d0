package app.splitinstall;

import android.content.Context;

/**
 * Hands out the context that a graph was built for.
 */
public interface ContextSource {
    Context getContext();
}
