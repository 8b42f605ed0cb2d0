package tasks;

/**
 * A waiting-thread node in a ListenableTask's waiter list.
 */
public class TaskWaiter {
}
