package data;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects values by key before they are copied into an unmodifiable map.
 */
public final class ImmutableMapHolder {
    public final Map values = new HashMap();
}
