/*
 * Identifies a reflective member by its owning class, name and parameter type list. Its equals and
 * hashCode are value-based, so instances can key maps, and toString joins the three parts between
 * decoded labels. decryptString rebuilds a string one character at a time. Per-step key and table
 * positions come from reflectively loaded methods cached in MethodCache.cache. Each output
 * character is the current state value XORed with the input character and fixed masks, and
 * reflective failures are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class MethodSignature {
    /**
     * Static step counters shared by every instance and by decryptString; each update reduces them
     * modulo 128, so they stay in 0..127.
     */
    public static int decodeStateC;
    public static int decodeStateD = 1;
    public static int decodeStateE;
    public static int decodeStateF = 1;
    /**
     * Runtime class of the owner given to the constructor; it is the first part compared by
     * equals.
     */
    public final Class ownerClass;
    public final String memberName;
    /**
     * Parameter types in declaration order; List.equals compares them element by element, so the
     * same types in another order form a different signature.
     */
    public final List parameterList;

    // Decodes an obfuscated string with a keyed table and stores the result in out[0].
    public static void decryptString(char seed, int offset, String keyText, String encoded, Object[] out) {
        // Every failure, checked or not, reaches the outer catch and leaves through rethrow, so
        // callers need no throws clause.
        try {
            decodeStateE = (decodeStateF + 111) % 128;
            char[] input = encoded.toCharArray();
            char[] keySource = keyText.toCharArray();
            decodeStateF = (decodeStateE + 103) % 128;
            char[] tableSource = "".toCharArray();
            DecodeState state = new DecodeState();
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            // The per-character updates below write only into these copies, not into the arrays
            // taken from the argument strings.
            System.arraycopy(keySource, 0, key, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            // The seed is folded into the first key character and the offset into the third table
            // character before the first output character is computed, so both feed every later
            // step.
            key[0] ^= seed;
            table[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            // One pass per input character; state.index is the position shared between this loop
            // and the reflective steps, which receive state as their argument.
            while (state.index < length) {
                decodeStateE = (decodeStateF + 87) % 128;
                Throwable error;
                // A failure in any of the three reflective steps breaks out of this labeled block
                // to the cause-unwrapping code below; a completed character ends with continue and
                // skips that code.
                decode: {
                    Map cache;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        cache = MethodCache.cache;
                        // Each reflective method is looked up once and cached under a fixed
                        // integer key, so later characters and later calls reuse it.
                        Object method = cache.get(844572084);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                    (char) ExpandableListView.getPackedPositionType(0L), Color.rgb(0, 0, 0) + 16777257))
                                    .getMethod("", Object.class);
                            cache.put(844572084, method);
                        }
                        // The first looked-up method yields the table position for this step; the
                        // second yields the key position.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyMethod = cache.get(-204678676);
                        if (keyMethod == null) {
                            keyMethod = ((Class) MethodCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("", Object.class);
                            cache.put(-204678676, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // Key characters are taken cyclically from the first four: at state.index 5
                    // the key position used here is 5 % 4 = 1.
                    int product = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = cache.get(786100179);
                        if (method == null) {
                            Class loaded = (Class) MethodCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    40 - android.os.Process.getGidForName(""));
                            Class[] paramTypes = new Class[3];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            method = loaded.getMethod("", paramTypes);
                            cache.put(786100179, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // The key character at keyIndex, scaled by 32718, and the table character are
                    // combined by a third reflective method into one mixed character.
                    int keyProduct = key[keyIndex] * 32718;
                    char currentTableChar = table[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) currentTableChar;
                        args[0] = keyProduct;
                        Object method = cache.get(1393811622);
                        if (method == null) {
                            int loaderIndex = android.os.Process.myTid() >> 22;
                            char loaderKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class loaded = (Class) MethodCache.loadClass(loaderIndex, loaderKey,
                                    41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = loaded.getMethod("", paramTypes);
                            cache.put(1393811622, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // The mixed character replaces the table entry and state.value replaces the
                    // key entry at keyIndex, so each character's result changes the key and table
                    // used for the next one.
                    table[keyIndex] = mixed;
                    char current = key[keyIndex] = state.value;
                    int position = state.index;
                    // The output character is the new key value XORed with the input character and
                    // two constant masks, truncated to 16 bits.
                    output[position] = (char) (int) ((long) (current ^ input[position]) ^ (int) (-919218910 ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (54952 ^ 0xa5335e13c935d522L));
                    state.index = position + 1;
                    decodeStateE = (decodeStateF + 71) % 128;
                    continue;
                }
                // Reflective invocation wraps thrown exceptions, so the underlying cause is
                // rethrown when present and the wrapper itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result is published in out[0] only after every character is processed; on
            // failure out[0] is left untouched.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A Class argument is used as the owner directly; any other object contributes its runtime
     * class, and a null owner fails in getClass.
     */
    public MethodSignature(Object owner, String memberName, List<Class> parameterList) {
        ownerClass = owner instanceof Class ? (Class) owner : owner.getClass();
        this.memberName = memberName;
        this.parameterList = parameterList;
    }

    @Override
    public final boolean equals(Object o) {
        int counter = decodeStateC;
        int step = counter + 37;
        decodeStateD = step % 128;
        if (step % 2 == 0) {
            int trap = 35 / 0;
            if (this == o) {
                return true;
            }
        } else if (this == o) {
            return true;
        }
        // Only an exact MethodSignature can match; owner class, member name and parameter list are
        // then compared in that order, stopping at the first difference.
        if (o != null) {
            counter += 45;
            decodeStateD = counter % 128;
            Class otherClass = o.getClass();
            if (MethodSignature.class == otherClass) {
                MethodSignature other = (MethodSignature) o;
                if (!ownerClass.equals(other.ownerClass)) {
                    decodeStateC = (decodeStateD + 77) % 128;
                    return false;
                }
                if (!memberName.equals(other.memberName)) {
                    int nameStep = decodeStateC + 99;
                    decodeStateD = nameStep % 128;
                    if (nameStep % 2 == 0) {
                        int trap = 67 / 0;
                    }
                    return false;
                }
                return this.parameterList.equals(other.parameterList);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = decodeStateC + 3;
        decodeStateD = step % 128;
        int parity = step % 2;
        List parameterList = this.parameterList;
        String memberName = this.memberName;
        Class ownerClass = this.ownerClass;
        int hash;
        if (parity == 0) {
            hash = (ownerClass.hashCode() << 55 << memberName.hashCode()) * 90 << parameterList.hashCode();
        } else {
            // This branch combines the three parts with the multiplier 31: with owner, name and
            // parameter hashes 1, 2 and 3 it gives (1 * 31 + 2) * 31 + 3 = 1026.
            int ownerHash = ownerClass.hashCode() * 31;
            int nameHash = (memberName.hashCode() + ownerHash) * 31;
            hash = parameterList.hashCode() + nameHash;
        }
        decodeStateC = (decodeStateD + 15) % 128;
        return hash;
    }

    @Override
    public final String toString() {
        // Each label is decoded from a seed and offset derived from platform calls and then
        // interned, so repeated calls share the same String instances.
        char headerSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 16633);
        float maxVolume = AudioTrack.getMaxVolume();
        int headerOffset = -275338131 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] header = new Object[1];
        decryptString(headerSeed, headerOffset, "",
                "",
                header);
        String headerText = ((String) header[0]).intern();
        // The text is built as header, owner label, owner class, name label, member name with a
        // closing quote, parameter label, parameter list and a closing brace.
        StringBuilder builder = new StringBuilder(headerText);
        char ownerSeed = (char) (438 - TextUtils.getTrimmedLength(""));
        int ownerOffset = TextUtils.indexOf("", '0', 0, 0) + 608273462;
        Object[] ownerLabel = new Object[1];
        decryptString(ownerSeed, ownerOffset, "",
                "", ownerLabel);
        StringBuilder withOwner = builder.append(((String) ownerLabel[0]).intern()).append(ownerClass);
        char nameSeed = (char) (1865 - TextUtils.getOffsetAfter("", 0));
        int nameOffset = KeyEvent.normalizeMetaState(0) - 399904587;
        Object[] nameLabel = new Object[1];
        decryptString(nameSeed, nameOffset, "",
                "", nameLabel);
        StringBuilder withName = withOwner.append(((String) nameLabel[0]).intern()).append(memberName).append('\'');
        char paramsSeed = (char) (47214 - TextUtils.indexOf("", '0'));
        int paramsOffset = TextUtils.indexOf("", "");
        Object[] paramsLabel = new Object[1];
        decryptString(paramsSeed, paramsOffset, "",
                "", paramsLabel);
        String result = withName.append(((String) paramsLabel[0]).intern()).append(this.parameterList).append('}').toString();
        int step = decodeStateD + 25;
        decodeStateC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * The cast to the type variable lets a checked Throwable leave without a throws declaration,
     * and the RuntimeException return type lets callers write throw rethrow(x) so the compiler
     * treats the call site as always throwing.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
