package results;

/**
 * A waiting-thread node in an AsyncResult's waiter list.
 */
public class ResultWaiter {
}
