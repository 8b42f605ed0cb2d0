package widget;

/**
 * Told of a toolbar's state changes.
 */
public interface ToolbarCallback {
    void onStateChanged(int state);
}
