package app.splitinstall;

/**
 * One parsed ZIP local file header: the entry's name, compressed size and method, whether the
 * header is still incomplete or corrupt, and the header's bytes.
 */
public final class ZipEntryInfo {
    public final String name;
    public final long compressedSize;
    public final int compressionMethod;
    public final boolean incomplete;
    public final boolean corrupt;
    public final byte[] headerBytes;

    public ZipEntryInfo(String name, long compressedSize, int compressionMethod, boolean incomplete, boolean corrupt, byte[] headerBytes) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.compressionMethod = compressionMethod;
        this.incomplete = incomplete;
        this.corrupt = corrupt;
        this.headerBytes = headerBytes;
    }
}
