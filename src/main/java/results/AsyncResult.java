package results;

/**
 * A result whose listeners and waiters are swapped atomically.
 */
public class AsyncResult {
}
