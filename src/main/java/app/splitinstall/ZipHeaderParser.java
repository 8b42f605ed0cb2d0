package app.splitinstall;

import java.util.Arrays;

/**
 * Parses ZIP local file headers incrementally from data that arrives in arbitrary pieces.
 * parseHeader copies bytes into a buffer until the 30-byte fixed header is present, reads its
 * fields, then keeps filling until the name and extra field are buffered as well. State persists
 * across parseHeader calls until buildEntry sees a complete header, hands out its bytes as a
 * ZipEntryInfo and resets for the next entry.
 */
public final class ZipHeaderParser {
    public byte[] buffer;
    public int filled;
    public int nameLength;
    public long signature;
    public boolean corrupt;
    public int dataOffset;
    public long compressedSize;
    public int compressionMethod;
    public String entryName;

    public ZipHeaderParser() {
        buffer = new byte[4096];
        filled = 0;
        signature = -1L;
        nameLength = -1;
        corrupt = false;
        dataOffset = 30;
        compressedSize = -1L;
        compressionMethod = -1;
        entryName = null;
    }

    /**
     * Returns the bytes of data consumed, or -1 when the whole piece was used and the header is
     * still short. Example: a 20-byte piece returns -1 with filled 20; then a 40-byte piece for a
     * 10-byte name and no extra field takes 10 bytes for the fixed part and 10 for the name, and
     * returns 20.
     */
    public int parseHeader(byte[] data, int offset, int length) {
        int fillResult = fillBuffer(30, data, offset, length);
        if (fillResult == -1) {
            return -1;
        }

        if (signature == -1L) {
            // signature of -1 means the fixed part is not parsed yet; the little-endian 32-bit
            // value is built from two unsigned shorts and masked to stay non-negative.
            signature = (ByteUtils.readUnsignedShort(buffer, 0) | ByteUtils.readUnsignedShort(buffer, 2) << 16) & 0xFFFFFFFFL;
            // 0x04034b50: local file header signature
            if (signature == 67324752L) {
                corrupt = false;
                // Offsets 18, 8, 26 and 28 are the ZIP local header's compressed size, compression
                // method, file name length and extra field length.
                compressedSize = (ByteUtils.readUnsignedShort(buffer, 18) | ByteUtils.readUnsignedShort(buffer, 20) << 16) & 0xFFFFFFFFL;
                compressionMethod = ByteUtils.readUnsignedShort(buffer, 8);
                nameLength = ByteUtils.readUnsignedShort(buffer, 26);
                int extraLength = ByteUtils.readUnsignedShort(buffer, 28);
                dataOffset = 30 + nameLength + extraLength;
                int bufferLength = buffer.length;
                // Doubling keeps existing bytes via copyOf; for a 5000-byte name and no extra
                // field, dataOffset is 5030 and the buffer grows from 4096 to 8192.
                if (bufferLength < dataOffset) {
                    do {
                        bufferLength += bufferLength;
                    }
                    while (bufferLength < dataOffset);
                    buffer = Arrays.copyOf(buffer, bufferLength);
                }
            } else {
                // With a wrong signature the other fields keep their defaults and dataOffset stays
                // 30, so nothing past the fixed part is buffered and no name is read.
                corrupt = true;
            }
        }

        // Starts after the bytes the fixed part took; when the fixed part was complete from an
        // earlier call, fillResult is 0 and this starts at offset.
        int nameResult = fillBuffer(dataOffset, data, offset + fillResult, length - fillResult);
        if (nameResult == -1) {
            return -1;
        }

        fillResult += nameResult;
        if (!corrupt && entryName == null) {
            // Built once per entry with the platform default charset, from the bytes right after
            // the fixed header.
            entryName = new String(buffer, 30, nameLength);
        }
        return fillResult;
    }

    public ZipEntryInfo buildEntry() {
        ZipEntryInfo entry;
        // A short header yields a copy of the bytes buffered so far, with true where the complete
        // case passes false, and keeps all state so parsing can resume.
        if (filled < dataOffset) {
            entry = new ZipEntryInfo(entryName, compressedSize, compressionMethod, true, corrupt,
                    Arrays.copyOf(buffer, filled));
        } else {
            entry = new ZipEntryInfo(entryName, compressedSize, compressionMethod, false, corrupt,
                    Arrays.copyOf(buffer, dataOffset));
            // The reset matches the constructor except for the buffer, which keeps any grown size.
            filled = 0;
            nameLength = -1;
            signature = -1L;
            corrupt = false;
            dataOffset = 30;
            compressedSize = -1L;
            compressionMethod = -1;
            entryName = null;
        }
        return entry;
    }

    /**
     * Copies at most targetSize minus filled bytes: returns the count copied once the target is
     * reached, -1 when still short after using all of length, and 0 when the target was already
     * met. Example: filled 25, target 30, length 12 copies 5 and returns 5.
     */
    public int fillBuffer(int targetSize, byte[] data, int offset, int length) {
        if (filled < targetSize) {
            int remaining = targetSize - filled;
            if (length > remaining) {
                length = remaining;
            }
            System.arraycopy(data, offset, buffer, filled, length);
            filled += length;
            return filled < targetSize ? -1 : length;
        }
        return 0;
    }
}
