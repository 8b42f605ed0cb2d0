package bitmap.resource;

import java.io.IOException;

/**
 * Reads an image header from a source, as the header parser needs it.
 */
public interface HeaderReader {
    int readUnsignedShort() throws IOException;

    short readByte() throws IOException;

    long skip(long j) throws IOException;

    int readFully(byte[] buffer, int length) throws IOException;
}
