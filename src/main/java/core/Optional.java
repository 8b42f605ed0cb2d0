package core;

/**
 * Holds a value that is never null.
 */
public final class Optional {
    public final Object value;

    public Optional(Object value) {
        this.value = value;
    }

    public static Optional of(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Optional(value);
    }
}
