package app.splitinstall;

/**
 * Reads the split install state.
 */
public final class CursorReader {
    public final Cursor2 cursor;

    public CursorReader(Cursor2 cursor) {
        this.cursor = cursor;
    }
}
