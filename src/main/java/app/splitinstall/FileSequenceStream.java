package app.splitinstall;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/**
 * Presents the files of an Enumeration as one continuous InputStream, reading each file to its end
 * before opening the next. Only one FileInputStream is open at a time, and a null currentStream
 * means every file is used up or the stream was closed.
 */
public final class FileSequenceStream extends InputStream {

    public final Enumeration files;

    public FileInputStream currentStream;

    public FileSequenceStream(Enumeration files) throws IOException {
        this.files = files;
        // Opening the first file here means reads need no setup; an empty enumeration leaves
        // currentStream null, so every read returns -1.
        openNextFile();
    }

    public void openNextFile() throws IOException {
        if (currentStream != null) {
            currentStream.close();
        }
        if (files.hasMoreElements()) {
            currentStream =
                    new FileInputStream((File) files.nextElement());
        } else {
            currentStream = null;
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (currentStream != null) {
            currentStream.close();
            currentStream = null;
        }
    }

    @Override
    public int read() throws IOException {
        // Loops because a file may be empty: its -1 only moves on to the next file, so -1 reaches
        // the caller only after the last file.
        while (currentStream != null) {
            int result = currentStream.read();
            if (result != -1) {
                return result;
            }
            openNextFile();
        }
        return -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (currentStream == null) {
            return -1;
        }
        // Forces a NullPointerException for a null array before the bounds check.
        b.getClass();
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        // A result of 0 or -1 from the current file moves on, so a short read is returned at once
        // but an exhausted file never ends the whole stream early.
        do {
            int result = currentStream.read(b, off, len);
            if (result > 0) {
                return result;
            }
            openNextFile();
        } while (currentStream != null);
        return -1;
    }
}
