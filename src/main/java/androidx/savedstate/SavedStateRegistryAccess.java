package androidx.savedstate;

/**
 * Reaches SavedStateRegistry's package-private saving flag, which the library's own lifecycle
 * observer sets on ON_START and clears on ON_STOP; the library offers no public setter.
 */
public final class SavedStateRegistryAccess {

    private SavedStateRegistryAccess() {
    }

    public static void setAllowingSavingState(SavedStateRegistry registry, boolean allowing) {
        registry.mAllowingSavingState = allowing;
    }
}
