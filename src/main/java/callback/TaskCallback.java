package callback;

/**
 * Told when a service request fails.
 */
public interface TaskCallback {
    void onError(Exception exception);
}
