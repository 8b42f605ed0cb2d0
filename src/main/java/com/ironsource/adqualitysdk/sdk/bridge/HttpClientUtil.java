/*
 * Sends HTTP GET and POST requests with HttpURLConnection and wraps each reply in an HttpResponse,
 * or returns null after logging a failure through DebugLogger. Request method names, header names
 * and values, the charset, a separator and log texts are all built at run time by two decoders:
 * decryptString, which runs a block cipher over int arrays, and decodeBytes, which walks the
 * encodedBytes table. Both decoders read tables that initKeys fills from the static initializer,
 * so those tables exist before any other method runs. Both decoders also call helper methods
 * through reflection and cache them in ReflectionCache.methodCache. postJson depends on a fixed
 * order: openConnection, then gzipRequestBody (which may add a header), then connect, write and
 * readResponse. Several methods step the shared static counters modulo 128 and branch on their
 * parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;


/**
 * Holds no instance state: every member is static, and the only shared data are the key tables
 * read by the decoders and four counters that the methods overwrite as they run.
 */
public final class HttpClientUtil {
    /**
     * Eighteen ints that decryptString maps through reflective method n and copies into its round
     * keys; entries 0 to 15 feed the sixteen rounds and entries 16 and 17 feed the final swap.
     */
    public static int[] keySchedule;
    /**
     * Passed with offsetSeed to reflective method g in decodeBytes to get the table offset, and
     * also used in that method's start-index arithmetic.
     */
    public static int offsetKey;
    /**
     * Passed with lengthSeed to reflective method g to get the string length, and added into the
     * length read from the table.
     */
    public static int lengthKey;
    /**
     * Passed unchanged to reflective method f, which yields the first char of each decodeBytes
     * result.
     */
    public static int charKey;
    /**
     * Byte table that decodeBytes reads backwards, one byte per output char after the first.
     */
    public static byte[] encodedBytes;
    /**
     * flowCounter and flowState are reassigned as (other + constant) % 128 throughout, so each
     * stays within 0..127 after its first update; no locking guards them, so concurrent callers
     * overwrite the same values.
     */
    public static int flowCounter = 1;
    /**
     * cipherCounter and cipherState play the same role inside the two decoders, where their parity
     * picks which branch of some steps runs.
     */
    public static int cipherCounter;
    public static int cipherState = 1;
    public static int flowState;

    static {
        // Must run before anything else so that keySchedule and encodedBytes are non-null when the
        // first decoder call dereferences them.
        initKeys();
        TextUtils.getOffsetBefore("", 0);
        // With flowCounter starting at 1, this gives flowState = (1 + 63) % 128 = 64.
        flowState = (flowCounter + 63) % 128;
    }

    // Decrypts an obfuscated string of the given length into result[0].
    public static void decryptString(int length, int[] encoded, Object[] result) {
        // Any reflective call that fails jumps out of the labelled block to the code after it,
        // which throws the failure's cause when there is one, so callers see the underlying
        // exception rather than the reflection wrapper.
        try {
            BlockCipher blockCipher = new BlockCipher();
            char[] block = new char[4];
            // Each int yields two chars, so output holds 2 × encoded.length chars; length must not
            // exceed that, and encoded must have an even size because each block reads two ints.
            char[] output = new char[encoded.length * 2];
            int[] key = keySchedule;
            Throwable error;
            decode: {
                // Each entry passes through reflective method n; only the size of this pass's
                // result is used below, to size roundKeys.
                if (key != null) {
                    cipherState = (cipherCounter + 71) % 128;
                    int keyLength = key.length;
                    int[] transformedKey = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        cipherState = (cipherCounter + 27) % 128;
                        int value;
                        try {
                            Object[] args = {key[index]};
                            Map map = ReflectionCache.methodCache;
                            // The Method is looked up once and stored under a fixed int key, so
                            // later calls skip loading the class and resolving the method.
                            Object method = map.get(122833333);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(
                                        pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0', 0) + 42))
                                        .getMethod("n", int.class);
                                map.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        transformedKey[index] = value;
                    }
                    cipherCounter = (cipherState + 75) % 128;
                    key = transformedKey;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKey = keySchedule;
                // This second pass over keySchedule produces the values actually copied into
                // roundKeys, a fresh array, so the later expandKey calls never change keySchedule
                // itself.
                if (sourceKey != null) {
                    cipherCounter = (cipherState + 57) % 128;
                    int sourceLength = sourceKey.length;
                    int[] transformedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int value;
                        try {
                            Object[] args = {sourceKey[index]};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(122833333);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(
                                        complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                        41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("n", int.class);
                                map.put(122833333, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        transformedSource[index] = value;
                    }
                    sourceKey = transformedSource;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                blockCipher.index = 0;
                cipherState = (cipherCounter + 119) % 128;
                // Processes one 64-bit block per iteration, made from two consecutive ints of
                // encoded.
                while (blockCipher.index < encoded.length) {
                    cipherCounter = (cipherState + 61) % 128;
                    int position = blockCipher.index;
                    int first = encoded[position];
                    // Splits each int into its high and low 16-bit halves; for example 0x00410042
                    // gives 'A' then 'B'. Recombining the halves below gives back the same int,
                    // because chars are unsigned.
                    char c0 = block[0] = (char) (first >> 16);
                    char c1 = block[1] = (char) first;
                    position++;
                    int second = encoded[position];
                    char c2 = block[2] = (char) (second >> 16);
                    char c3 = block[3] = (char) second;
                    blockCipher.left = (c0 << 16) + c1;
                    blockCipher.right = (c2 << 16) + c3;
                    // roundKeys is handed to BlockCipher.expandKey before and after each block, so
                    // any change it makes carries into the next block and blocks must be decoded
                    // in order.
                    BlockCipher.expandKey(roundKeys);
                    // Sixteen Feistel rounds: left is XORed with the round key and passed through
                    // substitute and method k, then the halves swap and the new right takes k's
                    // result.
                    for (int round = 0; round < 16; round++) {
                        cipherCounter = (cipherState + 91) % 128;
                        int substituted = BlockCipher.substitute(blockCipher.left ^= roundKeys[round]);
                        int mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = blockCipher;
                            args[2] = blockCipher;
                            args[1] = substituted;
                            args[0] = blockCipher;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(10695560);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.green(0), (char) Color.argb(0, 0, 0, 0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                        .getMethod("k", Object.class, int.class, Object.class, Object.class);
                                map.put(10695560, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        blockCipher.left = blockCipher.right;
                        blockCipher.right = mixed;
                    }
                    // After the rounds the halves swap back, and the new right and left are XORed
                    // with round keys 16 and 17.
                    int left = blockCipher.left;
                    int right = blockCipher.right;
                    int newRight = left ^ roundKeys[16];
                    blockCipher.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    blockCipher.left = newLeft;
                    // Unsigned shifts put the top 16 bits of each half into the first char of its
                    // pair without sign extension.
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    BlockCipher.expandKey(roundKeys);
                    // blockCipher.index counts ints, so the block that starts at int i writes
                    // chars 2i to 2i+3; the block at int 2, for instance, fills chars 4 to 7.
                    int outputIndex = blockCipher.index * 2;
                    output[outputIndex] = block[0];
                    output[outputIndex + 1] = block[1];
                    output[outputIndex + 2] = block[2];
                    output[outputIndex + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = blockCipher;
                        args[0] = blockCipher;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(1365438799);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(
                                    1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("m", Object.class, Object.class);
                            map.put(1365438799, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                }
                // Chars past length are dropped, so four ints, which decode to eight chars, can
                // yield a shorter string.
                result[0] = new String(output, 0, length);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes the throwable on unwrapped, even when it is checked, though the signature
            // declares nothing.
            throw rethrow(thrown);
        }
    }

    /**
     * Close failures are swallowed and null is accepted, so callers can pass a stream that was
     * never opened or that is already closed.
     */
    public static void closeQuietly(Closeable closeable) {
        int counter = flowCounter + 115;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Throwable ignored) {
                    return;
                }
            }
            flowState = (flowCounter + 99) % 128;
            return;
        }
        try {
            throw null;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads the whole reply as text, or returns null after logging when reading fails; both
     * streams are closed on either path.
     */
    public static String readResponse(HttpURLConnection connection) {
        BufferedReader reader = null;
        InputStream inputStream = null;
        Throwable error;
        try {
            // If the connection is not yet open this call opens it. For status codes of 400 and
            // above HttpURLConnection throws here, so error replies end in the catch and the
            // method returns null.
            inputStream = connection.getInputStream();
            // InputStreamReader is built without a charset, so the platform default charset
            // decodes the body.
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer buffer = new StringBuffer();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    String body = buffer.toString();
                    // On success both streams are closed before returning, because the finally
                    // block below covers only the failure path.
                    closeQuietly(inputStream);
                    closeQuietly(reader);
                    return body;
                }
                int counter = flowState + 65;
                flowCounter = counter % 128;
                if (counter % 2 == 0) {
                    buffer.length();
                    throw null;
                }
                // Lines are joined with '\r' between them and none after the last: lines "a" and
                // "b" give "a\rb", and an empty body gives "". readLine has already removed the
                // original line endings.
                if (buffer.length() > 0) {
                    buffer.append('\r');
                }
                buffer.append(line);
                flowState = (flowCounter + 43) % 128;
            }
        } catch (Throwable t) {
            error = t;
        }
        try {
            int[] tagData = {1285976991, 468781310, -376319813, 1668545880};
            int tagLength = 8 - TextUtils.indexOf("", "", 0, 0);
            Object[] tag = new Object[1];
            // Tag and message are decoded only when a failure happens, so the success path does no
            // decoding work.
            decryptString(tagLength, tagData, tag);
            String tagText = ((String) tag[0]).intern();
            int[] messageData = {-837416229, -2034558844, -396336680, 140464789, 116435123, 1909523383, 1828642732,
                    -223631226, -177908728, 670829638, 1916602024, 80220942};
            int messageLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
            Object[] message = new Object[1];
            decryptString(messageLength, messageData, message);
            DebugLogger.log(tagText, ((String) message[0]).intern(), error);
        } finally {
            closeQuietly(inputStream);
            closeQuietly(reader);
        }
        return null;
    }

    /**
     * Prepares a connection but does not connect it, so callers can still add headers before
     * connect.
     */
    public static HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short methodShift = (short) (21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        byte methodMask = (byte) TextUtils.indexOf("", "", 0, 0);
        int methodSeed = 402179541 + TextUtils.indexOf("", "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int methodLengthSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 21;
        long uptimeMillis = SystemClock.uptimeMillis();
        int methodOffsetSeed = -1660282093 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] method = new Object[1];
        // The request method name is decoded on each call rather than stored.
        decodeBytes(methodShift, methodMask, methodSeed, methodLengthSeed, methodOffsetSeed, method);
        conn.setRequestMethod(((String) method[0]).intern());
        int[] nameData = {1229264163, -1584592002, 1542103197, -1003585377, 133214088, -492890307};
        int nameLength = 12 - View.getDefaultSize(0, 0);
        Object[] name = new Object[1];
        decryptString(nameLength, nameData, name);
        String str = ((String) name[0]).intern();
        int[] valueData = {1400162491, -96050311, -233726301, 213645380, -1340886192, -92574899, 891284096,
                1004825465, -1484722012, -1325431269, 630625921, -1981542978, -1337579864, 144818061, -1974704003,
                155475324};
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int valueLength = 32 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
        Object[] value = new Object[1];
        decryptString(valueLength, valueData, value);
        // Sets a single request property whose name and value are both decrypted at run time.
        conn.setRequestProperty(str, ((String) value[0]).intern());
        conn.setUseCaches(false);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        // Both timeouts are 60000 ms, that is 60 seconds.
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(60000);
        flowState = (flowCounter + 75) % 128;
        return conn;
    }

    /**
     * Replaces each table with a new array of fixed contents; calling it again gives the same
     * values, and the decoders read whichever arrays are current.
     */
    public static void initKeys() {
        keySchedule = new int[]{-141607554, 1915648689, 400402945, -1362020863, 1340145687, 1215054260, 1230123824,
                91674807, 1314880107, 333510834, 1968747728, -1438900471, 1363570161, 1170948307, -891119266,
                945388566, -234333639, 338053395};
        offsetKey = 163820870;
        lengthKey = 1798721605;
        charKey = -2093913555;
        encodedBytes = new byte[]{94, -123, -27, -72, -83, -117, -89, -81, -74, 105, -49, -86, -67, 98, -16, -80,
                -92, -92, -75, -96, -119, 22, -51, -90, -68, -69, 76, -92, -74, -22, -111, -126, -89, -82, -74, 82,
                -89, -69, -90, -67, -90, -102, -19, -71, 119};
    }

    /**
     * Serializes the JSON and appends a separator and StringHasher.hash of the full text. The
     * result goes through OutlinedCalls.q with a decoded key and is then encoded with a decoded charset.
     * Bodies that pass the length check are gzipped and a header is set on conn; others are
     * returned as plain bytes. This must run before conn connects, because request headers cannot
     * be changed after that.
     */
    public static byte[] gzipRequestBody(HttpURLConnection conn, JSONObject jsonObject)
            throws UnsupportedEncodingException {
        try {
            flowState = (flowCounter + 119) % 128;
            Object[] payload = new Object[1];
            // The hash covers the whole JSON text, while StringCodec.encode gets it without its
            // final '}'. JSONObject.toString ends with '}', so lastIndexOf finds one; for {"a":1}
            // encode receives {"a":1.
            String str = jsonObject.toString();
            String hash = StringHasher.hash(str);
            StringBuilder builder = StringCodec.encode(str.substring(0, str.lastIndexOf(125)));
            int[] separatorData = {47250901, 614632366, -1115764340, -1876106777};
            int separatorLength = TextUtils.getOffsetAfter("", 0) + 7;
            Object[] separator = new Object[1];
            decryptString(separatorLength, separatorData, separator);
            // Gives encoded text, then the decoded separator, then the hash of the original text.
            StringBuilder signed = builder.append(((String) separator[0]).intern()).append(hash);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short keyShift = (short) (59 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            byte keyMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int keySeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 402179495;
            int keyLengthSeed = TextUtils.getOffsetBefore("", 0) - 20;
            int keyOffsetSeed = -1660282086 - TextUtils.indexOf("", '0', 0, 0);
            Object[] key = new Object[1];
            decodeBytes(keyShift, keyMask, keySeed, keyLengthSeed, keyOffsetSeed, key);
            String body = com.google.android.gms.internal.ads.OutlinedCalls.append(signed, (String) key[0]);
            // The length test below reads this string's char count, not the byte count of data.
            payload[0] = body;
            flowState = (flowCounter + 107) % 128;
            short charsetShift = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 44);
            byte charsetMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            int charsetSeed = AndroidCharacter.getMirror('0') + 402179498;
            int charsetLengthSeed = -20 - (ViewConfiguration.getTapTimeout() >> 16);
            int charsetOffsetSeed = View.resolveSize(0, 0) - 1660282101;
            Object[] charset = new Object[1];
            decodeBytes(charsetShift, charsetMask, charsetSeed, charsetLengthSeed, charsetOffsetSeed, charset);
            // The charset name is decoded at run time; a name the platform does not know makes
            // getBytes throw UnsupportedEncodingException.
            byte[] data = body.getBytes(((String) charset[0]).intern());
            // checkOrOpenConnection branches on first + second, and here -971124769 + 971124770 =
            // 1, which selects its length test, so the result is a Boolean.
            if ((Boolean) checkOrOpenConnection(payload, -971124769, 971124770, (int) System.currentTimeMillis())) {
                flowCounter = (flowState + 101) % 128;
                int[] headerData = {1229264163, -1584592002, 1542103197, -1003585377, -410864011, 2128958673,
                        264250857, -1322978060};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int headerLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16;
                Object[] header = new Object[1];
                decryptString(headerLength, headerData, header);
                String headerName = ((String) header[0]).intern();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                short valueShift = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                        + 14);
                byte valueMask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                int valueSeed = 402179564 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int valueLengthSeed = -20 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int valueOffsetSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1660282096;
                Object[] headerValue = new Object[1];
                decodeBytes(valueShift, valueMask, valueSeed, valueLengthSeed, valueOffsetSeed, headerValue);
                // Sets the header while conn is still unconnected; adding it after connect would
                // throw.
                conn.setRequestProperty(headerName, ((String) headerValue[0]).intern());
                OutputStream openStream = null;
                Throwable failure;
                try {
                    ByteArrayOutputStream byteArrayOutputStream;
                    OutputStream compressedStream;
                    try {
                        byteArrayOutputStream = new ByteArrayOutputStream();
                        // GZIPOutputStream writes its header as soon as it is constructed, so
                        // failures here are wrapped as RuntimeException too.
                        compressedStream = new GZIPOutputStream(byteArrayOutputStream);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    try {
                        compressedStream.write(data);
                        compressedStream.flush();
                        // close writes the gzip trailer, so toByteArray must come after it or the
                        // compressed data would be incomplete.
                        compressedStream.close();
                    } catch (Throwable t) {
                        // Records the open stream so the cleanup below can close it before the
                        // failure is thrown.
                        openStream = compressedStream;
                        if (t instanceof Exception) {
                            throw new RuntimeException(t);
                        }
                        throw t;
                    }
                    try {
                        return byteArrayOutputStream.toByteArray();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } catch (Throwable t) {
                    failure = t;
                }
                // If closing also fails, the original failure is thrown rather than the close
                // error.
                if (openStream != null) {
                    try {
                        openStream.close();
                    } catch (Exception e) {
                        throw failure;
                    }
                    flowCounter = (flowState + 67) % 128;
                }
                throw failure;
            }
            // Bodies that fail the length test are sent as plain bytes in the decoded charset, and
            // no extra header is set.
            return data;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Posts jsonObject to url and returns status, body and elapsed time, or null after logging any
     * failure; callers must check for null.
     */
    public static HttpResponse postJson(JSONObject jsonObject, String url) {
        flowState = (flowCounter + 87) % 128;
        HttpResponse response;
        HttpURLConnection connection = null;
        DataOutputStream os = null;
        try {
            connection = openConnection(url);
            // Must come after openConnection and before connect, because it may add a request
            // header.
            byte[] json = gzipRequestBody(connection, jsonObject);
            // The start time is taken after the body is built and compressed, so that work is not
            // counted in the reported duration.
            long startTime = ((Long) ReflectiveInvoker.elapsedRealtime(new Object[0], 1986338488, -1986338488,
                    (int) System.currentTimeMillis())).longValue();
            connection.connect();
            os = new DataOutputStream(connection.getOutputStream());
            os.write(json);
            os.flush();
            // The output stream is closed before reading; closeQuietly in the catch block
            // tolerates a second close.
            closeQuietly(os);
            int counter = flowState + 31;
            flowCounter = counter % 128;
            if (counter % 2 == 0) {
                int unused = 20 / 0;
            }
            // For codes of 400 and above this returns null, because getInputStream throws and
            // readResponse catches it.
            String data = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                connection.disconnect();
            }
            // Duration is the difference between two ReflectiveInvoker.elapsedRealtime readings,
            // taken before connect and after the reply is read.
            response = new HttpResponse(data, responseCode, responseMessage,
                    ((Long) ReflectiveInvoker.elapsedRealtime(new Object[0], 1986338488, -1986338488,
                            (int) System.currentTimeMillis())).longValue() - startTime);
        } catch (Throwable th) {
            // os and connection may still be null if openConnection or gzipRequestBody failed;
            // both cleanups allow that.
            closeQuietly(os);
            if (connection != null) {
                connection.disconnect();
            }
            int[] tagData = {1285976991, 468781310, -376319813, 1668545880};
            int tagLength = TextUtils.getCapsMode("", 0, 0) + 8;
            Object[] tag = new Object[1];
            decryptString(tagLength, tagData, tag);
            String tagText = ((String) tag[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] messageData = {-837416229, -2034558844, 1390954867, 1630054000, -2019417050, -155309784,
                    -215172299, -245434837, 1832819471, -891717390, 1258200606, -1396196874, 1517061379, -241634219};
            int messageLength = AndroidCharacter.getMirror('0') - 20;
            Object[] message = new Object[1];
            decryptString(messageLength, messageData, message);
            // StringBuilder.append writes the text "null" when the throwable has no message.
            DebugLogger.log(tagText, builder.append(((String) message[0]).intern()).append(th.getLocalizedMessage())
                    .toString(), th);
            return null;
        }
        flowCounter = (flowState + 31) % 128;
        return response;
    }

    // Depending on the opaque arguments either opens a connection to args[0] or reports whether args[0] is long.
    public static Object checkOrOpenConnection(Object[] args, int first, int second, int seed) {
        try {
            int notFirst = ~first;
            int notSeed = ~seed;
            int notSecond = ~second;
            int eitherNot = notFirst | notSecond;
            Object result;
            // The bitwise expression always equals first + second, whatever seed is: going through
            // all eight bit patterns of (first, second, seed) gives 0, 1, 1, 2, 0, 1, 1, 2, which
            // is the bit sum each time. So get's pair (sum 0) opens a connection and
            // gzipRequestBody's pair (sum 1) runs the length test.
            if ((~(first | notSecond | seed) | (~(second | notFirst | seed) | ~(eitherNot | notSeed))) * 867
                    + ((~eitherNot | ~(notFirst | seed) | ~(notSecond | seed)) * -1734
                    + ((~(notFirst | notSeed) | ~(notSecond | notSeed)) * -867 + (second * 868 + first * 868))) != 1) {
                String url = (String) args[0];
                // Unlike openConnection, this path sets no timeouts, caching or output flags, so
                // the connection keeps the HttpURLConnection defaults.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                result = connection;
                short methodShift = (short) (67 - View.MeasureSpec.getSize(0));
                byte methodMask = (byte) (android.os.Process.myTid() >> 22);
                int methodSeed = 402179532 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int methodLengthSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 21;
                int methodOffsetSeed = -1660282089 - TextUtils.indexOf("", '0', 0);
                Object[] method = new Object[1];
                decodeBytes(methodShift, methodMask, methodSeed, methodLengthSeed, methodOffsetSeed, method);
                // Sets a method name decoded with its own parameters, separate from the one
                // openConnection uses.
                connection.setRequestMethod(((String) method[0]).intern());
                flowCounter = (flowState + 103) % 128;
            } else {
                String text = (String) args[0];
                int counter = flowCounter + 45;
                flowState = counter % 128;
                int parity = counter % 2;
                int length = text.length();
                // The threshold depends on the parity of flowCounter + 45: it is 256 when even and
                // 26939 when odd. A 300-char text therefore counts as long only on the even
                // branch.
                if (parity != 0 ? length > 26939 : length > 256) {
                    int check = flowCounter + 99;
                    flowState = check % 128;
                    if (check % 2 != 0) {
                        throw null;
                    }
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the encoded byte table into result[0].
    public static void decodeBytes(short shift, byte mask, int seed, int lengthSeed, int offsetSeed, Object[] result) {
        try {
            // Produces length chars: the first comes from reflective method f, and each later one
            // adds a byte read backwards from encodedBytes to the previous char.
            DecodeState4 decodeState4 = new DecodeState4();
            StringBuilder sb = new StringBuilder();
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-1903297911);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.green(0),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), View.resolveSizeAndState(0, 0, 0) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("g", types);
                        map.put(-1903297911, method);
                    }
                    // Reflective method g combines lengthSeed with lengthKey; a result of -1 means
                    // the length is read from the table instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = encodedBytes;
                    if (table != null) {
                        cipherCounter = (cipherState + 121) % 128;
                        int tableLength = table.length;
                        byte[] transformed = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte decoded;
                            try {
                                Object[] args = {(int) value};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(122654587);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            41 - View.MeasureSpec.getSize(0))).getMethod("h", int.class);
                                    map.put(122654587, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            transformed[index] = decoded;
                        }
                        table = transformed;
                    }
                    table.getClass();
                    byte[] raw = encodedBytes;
                    int offset;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetKey;
                        args[0] = offsetSeed;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1903297911);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    41 - KeyEvent.keyCodeFromString(""));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("g", types);
                            map.put(-1903297911, method);
                        }
                        // This lookup uses the same cache key as the length lookup, so whichever
                        // Method was found first serves both calls.
                        offset = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    // Casting the XOR to int and then to byte keeps only the lowest byte of the
                    // long constant. The sum is narrowed to a byte, so a table length lies in
                    // -128..127, and zero or negative lengths give an empty string.
                    length = (byte) ((byte) (int) (raw[offset] ^ 0x6fa2494f6b365056L)
                            + (int) (lengthKey ^ 0x6fa2494f6b365056L));
                }
                if (length > 0) {
                    int counter = cipherState + 49;
                    cipherCounter = counter % 128;
                    int start;
                    int extra;
                    // The parity of cipherState + 49 chooses one of two start formulas; when the
                    // length came from the table, the read position moves one byte further.
                    if (counter % 2 != 0) {
                        start = offsetSeed % length + 5 << (int) (offsetKey - 8044072489887092822L);
                        if (fromTable != 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        start = offsetSeed + length - 2 + (int) (offsetKey ^ 0x6fa2494f6b365056L);
                        if (fromTable == 1) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    }
                    decodeState4.index = start + extra;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = charKey;
                        args[1] = seed;
                        args[0] = decodeState4;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-2107390936);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(
                                    pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                    (char) (TextUtils.lastIndexOf("", '0') + 1), 41 - TextUtils.indexOf("", "", 0, 0));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod("f", types);
                            map.put(-2107390936, method);
                        }
                        // f receives the state, seed, charKey and sb; the char it leaves in
                        // decodeState4.currentChar is appended to the builder it returns and
                        // becomes the base for the next char.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(decodeState4.currentChar);
                    decodeState4.previousChar = decodeState4.currentChar;
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int tableCounter = cipherCounter + 53;
                        cipherState = tableCounter % 128;
                        int tableLength;
                        byte[] transformed;
                        int index;
                        if (tableCounter % 2 == 0) {
                            tableLength = table.length;
                            transformed = new byte[tableLength];
                            index = 1;
                        } else {
                            tableLength = table.length;
                            transformed = new byte[tableLength];
                            index = 0;
                        }
                        for (; index < tableLength; index++) {
                            transformed[index] = (byte) (int) (table[index] ^ 0x6fa2494f6b365056L);
                        }
                        table = transformed;
                    }
                    int next;
                    int hasTable;
                    if (table != null) {
                        next = 1;
                        hasTable = 1;
                    } else {
                        next = 1;
                        hasTable = 0;
                    }
                    // count runs from 1 up to length - 1, so this loop adds length - 1 chars, and
                    // decodeState4.index moves down by one for each.
                    while (true) {
                        decodeState4.count = next;
                        if (decodeState4.count >= length) {
                            break;
                        }
                        if (hasTable == 0) {
                            decodeState4.index--;
                            throw null;
                        }
                        byte value = (byte) (int) (encodedBytes[decodeState4.index--] ^ 0x6fa2494f6b365056L);
                        // Each char is the previous char plus (byte)(value + shift) XOR mask. With
                        // previous 'a' (97), value 3, shift 2 and mask 1, this gives 5 ^ 1 = 4 and
                        // then 'e' (101). The byte can be negative, so chars may go down as well
                        // as up.
                        sb.append(decodeState4.currentChar = (char) (decodeState4.previousChar
                                + ((byte) (value + shift) ^ mask)));
                        decodeState4.previousChar = decodeState4.currentChar;
                        next = decodeState4.count + 1;
                    }
                }
                // When length is zero or negative, sb stays empty and the result is "".
                result[0] = sb.toString();
                return;
            }
            // As in decryptString, the reflection wrapper is removed before the failure is passed
            // on.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fetches url with the method set in checkOrOpenConnection and returns status, body and
     * elapsed time, or null after logging.
     */
    public static HttpResponse get(String url) {
        flowState = (flowCounter + 113) % 128;
        HttpResponse response;
        try {
            // The pair sums to 1958240920 + -1958240920 = 0, which selects the branch that returns
            // an opened HttpURLConnection.
            HttpURLConnection conn = (HttpURLConnection) checkOrOpenConnection(new Object[]{url}, 1958240920,
                    -1958240920, (int) System.currentTimeMillis());
            long startTime = ((Long) ReflectiveInvoker.elapsedRealtime(new Object[0], 1986338488, -1986338488,
                    (int) System.currentTimeMillis())).longValue();
            // The connection is not connected explicitly; getInputStream inside readResponse
            // connects it, and an error status leaves data null.
            String data = readResponse(conn);
            int responseCode = conn.getResponseCode();
            String responseMessage = conn.getResponseMessage();
            // Only replies of 400 and above are disconnected here; for other codes the connection
            // is not disconnected.
            if (responseCode >= 400) {
                conn.disconnect();
            }
            response = new HttpResponse(data, responseCode, responseMessage,
                    ((Long) ReflectiveInvoker.elapsedRealtime(new Object[0], 1986338488, -1986338488,
                            (int) System.currentTimeMillis())).longValue() - startTime);
        } catch (Throwable th) {
            int[] tagData = {1285976991, 468781310, -376319813, 1668545880};
            int tagLength = 7 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] tag = new Object[1];
            decryptString(tagLength, tagData, tag);
            String tagText = ((String) tag[0]).intern();
            StringBuilder builder = new StringBuilder();
            short messageShift = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19);
            byte messageMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
            int messageSeed = 402179530 + (ViewConfiguration.getFadingEdgeLength() >> 16);
            int messageLengthSeed = TextUtils.getOffsetAfter("", 0) - 20;
            int messageOffsetSeed = -1660282128 - Color.green(0);
            Object[] message = new Object[1];
            decodeBytes(messageShift, messageMask, messageSeed, messageLengthSeed, messageOffsetSeed, message);
            // The log text is the decoded message followed by the throwable's localized message,
            // or "null" when it has none.
            DebugLogger.log(tagText, builder.append(((String) message[0]).intern()).append(th.getLocalizedMessage())
                    .toString(), th);
            return null;
        }
        flowCounter = (flowState + 19) % 128;
        return response;
    }

    /**
     * Passes null through, so the result of a failed get or postJson can be given straight to this
     * method.
     */
    public static String extractBody(HttpResponse response) {
        if (response == null) {
            int counter = flowCounter + 29;
            flowState = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return null;
        }
        // Any other response yields whatever getJsonData holds, which is null when readResponse
        // failed.
        String jsonData = response.getJsonData();
        flowCounter = (flowState + 15) % 128;
        return jsonData;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave the caller undeclared
     * and unwrapped. The RuntimeException return type exists only so callers can write throw
     * rethrow(...) and satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
