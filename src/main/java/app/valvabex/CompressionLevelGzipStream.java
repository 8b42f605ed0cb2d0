package app.valvabex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.GZIPOutputStream;

/**
 * A GZIPOutputStream that applies the given compression level to its Deflater
 * when the level is in the valid range.
 */
public final class CompressionLevelGzipStream extends GZIPOutputStream {

    /**
     * Constructor which allows client to specify the desired compression level.
     */
    public CompressionLevelGzipStream(ByteArrayOutputStream output, int level) throws IOException {
        super(output);
        // Levels outside 0 to 9 are ignored silently. This includes -1 (DEFAULT_COMPRESSION),
        // which keeps the Deflater at its default.
        if (level >= Deflater.NO_COMPRESSION && level <= Deflater.BEST_COMPRESSION) {
            def.setLevel(level);
        }
    }
}
