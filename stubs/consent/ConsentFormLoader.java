// Stand-in for the consent SDK's (UMP) internal form loader: it holds the callback of the load in progress.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final AtomicReference pendingCallback = new AtomicReference();
}
