/*
 * Holds the result of one chunk request: the first two constructor values go to the lC superclass
 * and the rest are kept as public final fields, including an auto-closing descriptor stream for
 * the chunk bytes.
 */
package app.splitinstall;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.lC;

import java.io.InputStream;

public final class ChunkDataResult extends lC {
    public final int sessionId;
    public final long fileOffset;
    public final int chunkNumber;
    public final long chunkSize;
    public final int compression;
    public final String checksum;
    public final long totalSize;
    public final InputStream stream;

    public ChunkDataResult(int resultCode, String resultData, int sessionId, long fileOffset, int chunkNumber, long chunkSize, int compression, String checksum, long totalSize, ParcelFileDescriptor.AutoCloseInputStream stream) {
        super(resultCode, resultData);
        this.sessionId = sessionId;
        this.fileOffset = fileOffset;
        this.chunkNumber = chunkNumber;
        this.chunkSize = chunkSize;
        this.compression = compression;
        this.checksum = checksum;
        this.totalSize = totalSize;
        // The stream is stored as a plain InputStream, but it is a
        // ParcelFileDescriptor.AutoCloseInputStream, so closing it also closes the underlying file
        // descriptor.
        this.stream = stream;
    }
}
