package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The settings of one object-graph walk that an {@link Owner} holds: the limits its builder sets,
 * the keys and count it was built with, and the types of its query, observer and walked object.
 */
public final class RequestOptions {
    public boolean enabled;
    public int maxDepth;
    public int minCount;
    public int maxSize;
    public int minSize;
    public int defaultValue;
    public int minDepth;
    public int count;
    public List<String> keys;
    public Object tag;
    public Class type;
    public Class handlerType;
    public Class observerType;
}
