package app.callback;

/**
 * The shared default failure handler of CallbackDefaults; it has no state.
 */
public final class DecodeKeyCursor {
}
