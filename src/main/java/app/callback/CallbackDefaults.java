/*
 * Shared default handler instances, created once when the class loads.
 */
package app.callback;

public abstract class CallbackDefaults {
	public static final DecodeKeyCursor defaultFailureHandler = new DecodeKeyCursor();
	public static final IntHolder defaultSuccessHandler = new IntHolder(0);
}
