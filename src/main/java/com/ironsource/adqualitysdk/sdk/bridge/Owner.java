/*
 * Holds a query handler, an optional ResponseObserver and one RequestOptions object. It exposes
 * checks that compare an integer against limits stored in those options. The nested Builder
 * mutates a single Owner that it creates up front. build then attaches the handler, observer, key
 * list and count, and records their runtime classes. The setters write options fields that differ
 * from their names, so the per-setter notes below give the field each one actually changes and the
 * check that reads it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class Owner {
    public Query handler;
    public ResponseObserver observer;
    public final RequestOptions options;

    /**
     * Defaults are enabled, -1 for maxDepth, minCount, minDepth and defaultValue, and
     * Integer.MAX_VALUE for maxSize and minSize. With these, reachesThreshold and reachesLimit
     * pass for any input of at least -1, while isAboveMinimum and reachesCap pass only at
     * Integer.MAX_VALUE.
     */
    private Owner() {
        options = new RequestOptions();
        options.enabled = true;
        options.maxDepth = -1;
        options.minCount = -1;
        options.maxSize = Integer.MAX_VALUE;
        options.minSize = Integer.MAX_VALUE;
        options.defaultValue = -1;
        options.minDepth = -1;
    }

    /**
     * The int argument is ignored; it only runs the defaults constructor.
     */
    public Owner(int i) {
        this();
    }

    public final Query getHandler() {
        return this.handler;
    }

    public final List<String> getKeys() {
        return this.options.keys;
    }

    public final ResponseObserver getObserver() {
        return this.observer;
    }

    public final int getCount() {
        return this.options.count;
    }

    public final boolean isEnabled() {
        return this.options.enabled;
    }

    public final boolean reachesThreshold(int i) {
        return i >= this.options.maxDepth;
    }

    public final boolean isAboveMinimum(int i) {
        return i >= this.options.maxSize;
    }

    /**
     * Returns defaultValue once i reaches minCount, else 0. Example: minCount 5 and defaultValue 3
     * give 3 for i = 7 and 0 for i = 4. With the defaults, any i of at least -1 yields -1.
     */
    public final int resolveValue(int i) {
        if (i >= this.options.minCount) {
            return this.options.defaultValue;
        }
        return 0;
    }

    public final boolean reachesCap(int i) {
        return i >= this.options.minSize;
    }

    public final boolean reachesLimit(int i) {
        return i >= this.options.minDepth;
    }

    /**
     * Sets type on this Owner's own options and returns that same instance, so later changes
     * through the result also change this Owner.
     */
    public final RequestOptions withType(Class cls) {
        RequestOptions requestOptions = this.options;
        requestOptions.type = cls;
        return requestOptions;
    }

    /**
     * Every setter writes into the one Owner made when the Builder is created. Calling build twice
     * therefore returns the same object, holding the second call's values.
     */
    public static final class Builder {
        public final Owner config = new Owner(0);

        /**
         * Writes minCount, the bound resolveValue uses. true gives -1, so defaultValue comes back
         * for any i of at least -1. false gives Integer.MAX_VALUE, so 0 comes back below that.
         */
        public final Builder setUnlimitedSize(boolean z) {
            this.config.options.minCount = z ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Writes minCount, not a size field; it is the bound resolveValue compares against.
         */
        public final Builder setMaxSize(int i) {
            this.config.options.minCount = i;
            return this;
        }

        /**
         * Writes maxSize, which isAboveMinimum reads: true makes it pass from -1 upward, false
         * only at Integer.MAX_VALUE.
         */
        public final Builder setUnlimitedCount(boolean z) {
            this.config.options.maxSize = z ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Writes maxSize, the bound isAboveMinimum reads.
         */
        public final Builder setMinCount(int i) {
            this.config.options.maxSize = i;
            return this;
        }

        /**
         * Writes minDepth, which reachesLimit reads.
         */
        public final Builder setUnlimitedMin(boolean z) {
            this.config.options.minDepth = z ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMinDepth(int i) {
            this.config.options.minDepth = i;
            return this;
        }

        /**
         * Writes minSize, which reachesCap reads.
         */
        public final Builder setUnlimitedDepth(boolean z) {
            this.config.options.minSize = z ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMaxDepth(int i) {
            this.config.options.maxDepth = i;
            return this;
        }

        /**
         * Writes defaultValue, the number resolveValue returns once its bound is reached.
         */
        public final Builder setMaxCount(int i) {
            this.config.options.defaultValue = i;
            return this;
        }

        public final Builder setMinSize(int i) {
            this.config.options.minSize = i;
            return this;
        }

        public final Builder setEnabled(boolean z) {
            this.config.options.enabled = z;
            return this;
        }

        public final Builder setTag(Object obj) {
            this.config.options.tag = obj;
            return this;
        }

        /**
         * query must be non-null because its class is read. responseObserver may be null, and then
         * observerType is set to null.
         */
        public final Owner build(Query query, ResponseObserver responseObserver, List<String> list, int i) {
            Owner owner = this.config;
            owner.handler = query;
            owner.observer = responseObserver;
            owner.options.keys = list;
            owner.options.count = i;
            owner.options.handlerType = query.getClass();
            this.config.options.observerType = responseObserver != null ? responseObserver.getClass() : null;
            return owner;
        }

        public final Owner buildDefault(Query query, List<String> list, int i) {
            return build(query, null, list, i);
        }
    }
}
