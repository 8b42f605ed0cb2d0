/*
 * Receives the exception when an operation fails.
 */
package app.callback;

public interface FailureCallback {
	void onFailure(Exception exception);
}
