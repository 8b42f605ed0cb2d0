package app.splitinstall;

/**
 * Reads little-endian values from ZIP headers.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /**
     * The two bytes at offset as an unsigned little-endian 16-bit value.
     */
    public static int readUnsignedShort(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8);
    }
}
