package app.splitinstall;

/**
 * Watches the split install state.
 */
public final class CursorWatcher {
    public final Cursor2 cursor;

    public CursorWatcher(Cursor2 cursor) {
        this.cursor = cursor;
    }
}
