/*
 * Receives the result object when an operation succeeds.
 */
package app.callback;

public interface SuccessCallback {
	void onSuccess(Object object);
}
