package support;

/**
 * Supplies one object on each get(); the graph builders wire these together.
 */
public interface Provider {
    Object get();
}
