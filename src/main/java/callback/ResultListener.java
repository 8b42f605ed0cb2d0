package callback;

/**
 * Told the outcome of an Imgur upload or delete, on the UI thread.
 */
public interface ResultListener {
    void onResult(String message, boolean success);
}
