/*
 * Bridges an adapter base to the maio ads SDK: it reports the SDK version, maps encoded class
 * names to maio classes, exposes a listener function through its extras and installs a maio
 * listener. Class names and map keys are stored encoded, and decrypt turns them into text using a
 * character table and a key. Both the table and the key pass through static methods that are found
 * by reflection and cached in ReflectionCache. resolveClass works in two stages: it matches the
 * name's hashCode, confirms the match with equals against a decoded string, then maps the
 * resulting index to a class. Most methods also step shared static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioReflectionBridge extends AdapterBase {
    /**
     * Character table used by decrypt, which maps each entry through a reflectively found method
     * and then indexes the mapped copy with each input byte plus the offset.
     */
    public static char[] decodedChars;
    /**
     * Seed that decrypt passes to a reflectively found int method; the result is the key
     * subtracted from every decoded character.
     */
    public static int fileId;
    public static boolean gate;
    /**
     * decrypt carries on past key derivation only while this is true; initialize sets it to true.
     */
    public static boolean mode;
    public static int fileSlot;
    public static int frameCounter;
    public static int prevCount;
    public static int counter;

    static {
        // counter and prevCount start at 1 before initialize sets the table and seed. fileSlot is
        // still 0 when the last line runs, so counter ends at 77.
        counter = 1;
        prevCount = 1;
        initialize();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "", 0);
        android.os.Process.myPid();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getMaximumDrawingCacheSize();
        counter = (fileSlot + 77) % 128;
    }

    public MaioReflectionBridge(String className) {
        super(className);
    }

    @Override
    public final String getVersion() {
        // Both branches read MaioAds.getSdkVersion, and parity only chooses between them; with
        // fileSlot 0, i is 17, which is odd, so the version is returned directly.
        int i = fileSlot + 17;
        counter = i % 128;
        String version;
        if (i % 2 == 0) {
            version = MaioAds.getSdkVersion();
            int unused = 72 / 0;
        } else {
            version = MaioAds.getSdkVersion();
        }
        return version;
    }

    @Override
    public final Map getExtras() {
        HashMap result = new HashMap<>();
        // The decrypt offset comes from a platform call at run time rather than a literal; the
        // single map entry then pairs the decoded key with a new MaioListenerFunction.
        int key = 127 - Drawable.resolveOpacity(0, 0);
        Object[] decoded = new Object[1];
        decrypt(key, "",
                decoded);
        result.put(((String) decoded[0]).intern(), new MaioListenerFunction());
        int i = counter + 37;
        fileSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final Class findClass(String name) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Packs this adapter and the requested name into the argument array resolveClass expects
        // and casts its result back to Class; a name that matches nothing yields null.
        Object[] a = {this, name};
        Class[] classes = {Object.class};
        return (Class) resolveClass(a, -1395833881, 1395833881,
                ((Integer) System.class.getMethod("", classes).invoke(null, this)).intValue());
    }

    // Maps an encoded class name to the matching Maio SDK class, or null if none matches.
    public static Object resolveClass(Object[] args, int marker, int inverseMarker, int hash) {
        // index starts at 0 and keeps that value only when the first case's decoded string equals
        // the name, which selects MaioAds; every other hash case sets its own index on a match and
        // -1 otherwise.
        int index = 0;
        MaioReflectionBridge self = (MaioReflectionBridge) args[0];
        String name = (String) args[1];
        // A matching hashCode alone is not proof, since distinct strings can share a hash, so each
        // case confirms with equals against its decoded string; a hash with no case falls to
        // default and gets -1.
        switch (name.hashCode()) {
            case -1799290762:
                {
                    // Each case derives its offset from platform calls; here getMirror('0')
                    // returns '0' (48) because digits have no mirror form, giving 175 - 48 = 127.
                    int key = 175 - AndroidCharacter.getMirror('0');
                    Object[] decoded = new Object[1];
                    decrypt(key, "", decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1455130644:
                {
                    int key = 127 - ExpandableListView.getPackedPositionType(0L);
                    Object[] decoded = new Object[1];
                    decrypt(key, "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        counter = (fileSlot + 25) % 128;
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1303622385:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The offset is 126 plus the sign of getGlobalActionKeyTimeout, so a positive
                    // timeout gives 127, zero gives 126 and a negative one 125.
                    int key = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
                    Object[] decoded = new Object[1];
                    decrypt(key, "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        fileSlot = (counter + 65) % 128;
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1069735125:
                {
                    int key = TextUtils.indexOf("", '0', 0) + 128;
                    Object[] decoded = new Object[1];
                    decrypt(key, "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -278703286:
                {
                    int key = TextUtils.getTrimmedLength("") + 127;
                    Object[] decoded = new Object[1];
                    decrypt(key, "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        fileSlot = (counter + 125) % 128;
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 357386522:
                {
                    int key = View.getDefaultSize(0, 0) + 127;
                    Object[] decoded = new Object[1];
                    decrypt(key, "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        counter = (fileSlot + 115) % 128;
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1819361677:
                {
                    int key = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] decoded = new Object[1];
                    decrypt(key, "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1914325723:
                {
                    int key = 127 - View.resolveSize(0, 0);
                    Object[] decoded = new Object[1];
                    decrypt(key, "",
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        Class result;
        // Several indexes share a class: 1 and 2 both give AdFullscreenActivity, and 3 and 4 give
        // HtmlBasedAdActivity. Any other value, including -1, yields null and steps counter.
        switch (index) {
            case 0:
                result = MaioAds.class;
                break;
            case 1:
            case 2:
                result = AdFullscreenActivity.class;
                break;
            case 3:
            case 4:
                result = HtmlBasedAdActivity.class;
                break;
            case 5:
                result = MaioAdsInstance.class;
                break;
            case 6:
                result = MaioAdsListener.class;
                break;
            case 7:
                result = MaioAdsListenerInterface.class;
                break;
            default:
                counter = (fileSlot + 83) % 128;
                result = null;
                break;
        }
        return result;
    }

    /**
     * Sets the decode state that decrypt reads: gate and mode true, the character table and the
     * key seed; the static initializer calls it before any decrypt can run.
     */
    public static void initialize() {
        gate = true;
        decodedChars = new char[]{};
        mode = true;
        fileId = 343349509;
    }

    // Decodes an obfuscated string into out[0] using the character table and a derived key.
    public static void decrypt(int offset, String encoded, Object[] out) {
        try {
            // Everything below runs inside one try, so any failure, checked or not, reaches
            // sneakyThrow at the end.
            prevCount = (frameCounter + 77) % 128;
            byte[] bytes = encoded.getBytes("");
            CharCursor cursor = new CharCursor();
            char[] table = decodedChars;
            Throwable error;
            decode: {
                // First pass: each table character is replaced by the result of a static int
                // method found by reflection. The method is cached in ReflectionCache.cache under
                // a fixed id, so only the first call pays for the lookup.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(122475841);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.getClass(1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        41 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                                map.put(122475841, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            // Leaving the labelled block skips decoding and jumps to the rethrow
                            // below with the failure stored in error.
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                        frameCounter = (prevCount + 91) % 128;
                    }
                    table = mapped;
                }
                // The key is computed once per call from fileId through a second cached reflective
                // method and is then subtracted from every output character.
                int keySeed = fileId;
                int key;
                try {
                    Object[] callArgs = {keySeed};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(122565214);
                    if (method == null) {
                        int size = View.MeasureSpec.getSize(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.getClass(size, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                41 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("", int.class);
                        map.put(122565214, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                if (!mode) {
                    boolean gateValue = gate;
                    throw null;
                }
                // cursor.limit is the byte count, so the result has exactly one character per
                // input byte.
                char[] chars = new char[cursor.limit = bytes.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int last = cursor.limit;
                    if (position >= last) {
                        out[0] = new String(chars);
                        return;
                    }
                    last--;
                    // Bytes are read from the end backward: position p uses byte limit - 1 - p, so
                    // with 3 bytes position 0 reads byte 2 and position 2 reads byte 0. The byte
                    // plus offset indexes the mapped table, and the key is subtracted from that
                    // entry.
                    chars[position] = (char) (table[bytes[last - position] + offset] - key);
                    // This loop never changes cursor.position itself; it ends only when position
                    // reaches limit or when this reflective call throws.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Map map = ReflectionCache.cache;
                        Object method = map.get(-1176441533);
                        if (method == null) {
                            method = ((Class) ReflectionCache.getClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    android.os.Process.getGidForName("") + 42))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1176441533, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
            }
            // A reflective invoke wraps failures in InvocationTargetException, so the cause is
            // thrown when there is one, and the stored error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Installs l as the SDK-wide listener through MaioAds.setMaioAdsListener, stepping counter
     * from fileSlot before and after.
     */
    public static void setListener(MaioAdsListenerInterface l) {
        int i = fileSlot + 87;
        counter = i % 128;
        int parity = i % 2;
        MaioAds.setMaioAdsListener(l);
        if (parity == 0) {
            throw null;
        }
        counter = (fileSlot + 87) % 128;
    }

    /**
     * Passes m on to setListener, stepping counter from fileSlot on each side of the call.
     */
    public static void registerListener(MaioAdsListenerInterface m) {
        int i = fileSlot + 9;
        counter = i % 128;
        int parity = i % 2;
        setListener(m);
        if (parity == 0) {
            throw null;
        }
        counter = (fileSlot + 61) % 128;
    }

    /**
     * Casts thrown to an unchecked type inferred at the call site, so checked exceptions leave
     * without a throws clause; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
