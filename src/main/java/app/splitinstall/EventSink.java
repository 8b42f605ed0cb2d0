package app.splitinstall;

import support.CachingProvider;

/**
 * Takes split install events for the backend, which is resolved only on first use.
 */
public final class EventSink {
    public final CachingProvider backend;

    public EventSink(CachingProvider backend) {
        this.backend = backend;
    }
}
