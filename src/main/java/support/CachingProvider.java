package support;

/**
 * Calls its delegate once and hands back that same object on every later get(); the delegate is
 * dropped once the object is made.
 */
public final class CachingProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;
    public volatile Object instance = UNINITIALIZED;

    public CachingProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    Object current = this.instance;
                    // A delegate that reached this provider again while making its object.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    this.provider = null;
                }
            }
        }
        return result;
    }

    /**
     * Wraps the delegate so its object is made once; a provider that already caches is returned
     * as it is.
     */
    public static Provider of(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        if (delegate instanceof CachingProvider) {
            return delegate;
        }
        return new CachingProvider(delegate);
    }

    /**
     * Like of, but typed for callers that keep the wrapper and call get() only when needed.
     */
    public static CachingProvider lazyOf(Provider delegate) {
        if (delegate instanceof CachingProvider) {
            return (CachingProvider) delegate;
        }
        if (delegate == null) {
            throw new NullPointerException();
        }
        return new CachingProvider(delegate);
    }
}
