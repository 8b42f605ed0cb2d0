package app.callback;

/**
 * Pool shared by the loaders that one factory makes; kind is fixed when it is made.
 */
public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
