package app.callback;

/**
 * The shared default success handler of CallbackDefaults; value is fixed when it is made.
 */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
