package features;

/**
 * A named feature whose support can be asked for by name.
 */
public interface Feature {
}
