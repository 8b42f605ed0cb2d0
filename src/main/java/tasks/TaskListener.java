package tasks;

/**
 * A listener node in a ListenableTask's listener list.
 */
public class TaskListener {
}
