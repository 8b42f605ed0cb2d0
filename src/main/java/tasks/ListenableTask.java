package tasks;

/**
 * A future whose listeners and waiters are swapped atomically.
 */
public class ListenableTask {
}
