package bitmap.resource;

import java.io.IOException;

/**
 * Thrown when a header read runs past the end of its source.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
