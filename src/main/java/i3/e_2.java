package i3;

/**
 * A boxed function result: a holds the value handed to the function.
 */
public final class e_2 {
    public final Object a;

    public e_2(Object a) {
        this.a = a;
    }
}
