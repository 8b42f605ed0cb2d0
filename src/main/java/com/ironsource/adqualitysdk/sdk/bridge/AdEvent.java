package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Marks the SDK's wrappers and proxies around an ad network's object (a listener, a callback, a
 * map) and hands back the wrapped object. The wrappers came out of the renaming with different
 * names for that one accessor, so each name is declared here; getValue() answers with the one a
 * wrapper implements.
 */
public interface AdEvent {
    default Object getValue() {
        Object value = getDelegate();
        if (value == null) {
            value = self();
        }
        if (value == null) {
            value = asEvent();
        }
        if (value == null) {
            value = getWrappedWebApp();
        }
        return value;
    }

    default Object getDelegate() {
        return null;
    }

    default Object self() {
        return null;
    }

    default Object asEvent() {
        return null;
    }

    default Object getWrappedWebApp() {
        return null;
    }
}
