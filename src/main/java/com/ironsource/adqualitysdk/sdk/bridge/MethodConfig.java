/*
 * MethodConfig holds the settings for a reflective method search: the include mask, exclude mask,
 * strict flag and depth limit inherited from MethodOptions, plus a target class, a mode, an
 * enabled flag and a list of classes. Builder fills one MethodConfig, either through direct calls
 * such as withTargetClass, withMode, withFlags and build, or through invoke. invoke packs the
 * name, the argument list and the context into an array for dispatch. dispatch picks an operation
 * from the name's hash code, confirms the name against a string produced by decode, reads typed
 * arguments through ArgumentReader and updates the builder's config.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MethodConfig extends MethodOptions, so the masks, strict flag and limit that reset clears live
 * in the parent, and MethodFinder reads them through the parent's getters.
 */
public class MethodConfig extends MethodOptions {
    /**
     * Class the search is aimed at; it is null after reset until withTargetClass or the routed
     * call sets it.
     */
    public Class targetClass;
    /**
     * Set only by the routed branch that writes config.mode directly; withMode leaves it alone and
     * changes includeMask instead.
     */
    public int mode;
    /**
     * True on construction and after every reset; the routed boolean branch overwrites it.
     */
    public boolean enabled;
    /**
     * Final, so the same list object survives reset, which empties it in place rather than
     * replacing it.
     */
    public final ArrayList<Class> classes;

    /**
     * The list must exist before reset runs because reset clears it, and calling reset here puts a
     * new config in the same state as a reset one.
     */
    public MethodConfig() {
        super();
        classes = new ArrayList<>();
        reset();
    }

    /**
     * Restores every field, including the inherited ones, to its default: zero masks and limit,
     * strict off, no target class, mode zero, enabled on and an empty class list.
     */
    public final void reset() {
        includeMask = 0;
        excludeMask = 0;
        strict = false;
        limit = 0;
        targetClass = null;
        mode = 0;
        enabled = true;
        classes.clear();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getMode() {
        return mode;
    }

    /**
     * Returns the live list, so callers see later additions and resets, and any change a caller
     * makes alters the config.
     */
    public final List<Class> getClasses() {
        return classes;
    }

    /**
     * Builder owns one MethodConfig and build hands back that same object, so calls made after
     * build keep changing the config already returned.
     */
    public static final class Builder extends MethodOptions.Base implements Invokable {
        /**
         * Key passed with every character to the reflective transform in decode; initDecodeKey
         * sets it once in the static initializer.
         */
        public static int decodeKey;
        /**
         * The four counters are static, so every Builder instance and every thread shares them;
         * most calls step them modulo 128.
         */
        public static int seedCounter = 1;
        public static int decodeCounter;
        public static int decodeStep = 1;
        public static int stateCounter;
        public final MethodConfig config;

        static {
            initDecodeKey();
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.getOffsetBefore("", 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            TextUtils.indexOf("", "", 0, 0);
            TextUtils.indexOf("", "");
            PointF.length(0.0F, 0.0F);
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.getOffsetBefore("", 0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            TypedValue.complexToFloat(0);
            TextUtils.indexOf("", '0', 0, 0);
            MotionEvent.axisFromString("");
            int next = seedCounter + 121;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        /**
         * Each builder starts from a fresh config in its reset state.
         */
        public Builder() {
            super();
            config = new MethodConfig();
        }

        // Decodes an obfuscated string and stores the result in out[0].
        public static void decode(int length, int shift, boolean reverse, int offset, String data, Object[] out) {
            // Each output character is the input character plus offset, which a reflective method
            // then replaces after receiving that value and decodeKey. A second reflective call
            // receives the shared DecodeState and is the only thing that moves state.index
            // forward, so the loop depends on it to end. Once all length characters are done, the
            // optional rotation and reversal run and the string goes to out[0].
            try {
                char[] input = data.toCharArray();
                DecodeState state = new DecodeState();
                char[] output = new char[length];
                state.index = 0;
                Throwable error;
                decodeLoop:
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        // Rotates left by shift: with length 5, shift 2 and "abcde", the first
                        // arraycopy puts "ab" at positions 3 and 4 and the second puts "cde" at 0
                        // to 2, giving "cdeab"; a shift larger than length makes arraycopy throw.
                        if (shift > 0) {
                            state.shift = shift;
                            // The copy is needed because output is both the source and the
                            // destination of the two moves.
                            char[] copy = new char[length];
                            System.arraycopy(output, 0, copy, 0, length);
                            int tail = state.shift;
                            System.arraycopy(copy, 0, output, length - tail, tail);
                            int head = state.shift;
                            System.arraycopy(copy, head, output, 0, length - head);
                            decodeCounter = (decodeStep + 89) % 128;
                        }
                        // Writes output back to front into a new array, so "cdeab" becomes
                        // "baedc"; this step runs after the rotation, so the two steps compose in
                        // that order.
                        if (reverse) {
                            int next = decodeCounter + 79;
                            int step = next % 128;
                            decodeStep = step;
                            char[] reversed;
                            if (next % 2 == 0) {
                                reversed = new char[length];
                            } else {
                                reversed = new char[length];
                            }
                            state.index = 0;
                            step += 81;
                            decodeCounter = step % 128;
                            while (true) {
                                int position = state.index;
                                if (position >= length) {
                                    break;
                                }
                                reversed[position] = output[length - position - 1];
                                try {
                                    Object[] params = new Object[2];
                                    params[1] = state;
                                    params[0] = state;
                                    // Method lookups are cached in a shared map under a fixed
                                    // integer key, so the class is loaded and the method resolved
                                    // only when the key is missing.
                                    Map cache = ReflectionCache.cache;
                                    Object method = cache.get(-1658588331);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                                (char) View.MeasureSpec.getSize(0), 41 - Drawable.resolveOpacity(0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-1658588331, method);
                                    }
                                    ((Method) method).invoke(null, params);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decodeLoop;
                                }
                                decodeStep = (decodeCounter + 83) % 128;
                            }
                            output = reversed;
                        }
                        // The result goes through the out array because the method returns
                        // nothing.
                        out[0] = new String(output);
                        return;
                    }
                    // state.current keeps the raw input character; the sum with offset is narrowed
                    // to char, so it wraps modulo 65536.
                    char c = output[index] = (char) (offset + (state.current = input[index]));
                    int key = decodeKey;
                    Map cache;
                    char decoded;
                    try {
                        Object[] params = new Object[2];
                        params[1] = key;
                        params[0] = (int) c;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-730692012);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                    (char) Color.red(0), 40 - ImageFormat.getBitsPerPixel(0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = holder.getMethod("", types);
                            cache.put(-730692012, method);
                        }
                        // The transform must return a Character; any other type fails the cast and
                        // leaves through the catch below.
                        decoded = (Character) ((Method) method).invoke(null, params);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    output[index] = decoded;
                    try {
                        Object[] params = new Object[2];
                        params[1] = state;
                        params[0] = state;
                        Object method = cache.get(-1658588331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0)
                                    + 20 >> 6, (char) (-16777216 - Color.rgb(0, 0, 0)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, params);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // A failure inside Method.invoke arrives wrapped in InvocationTargetException, so
                // its cause is thrown when present to surface the original error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                // Rethrows unchecked, so callers get the original throwable without a throws
                // clause.
                throw rethrow(thrown);
            }
        }

        /**
         * Sets the only key decode uses; calling it again writes the same value.
         */
        public static void initDecodeKey() {
            decodeKey = 287397459;
        }

        /**
         * Replaces any earlier target class and returns this builder for chaining.
         */
        public final Builder withTargetClass(Class targetClass) {
            int next = stateCounter = (seedCounter + 105) % 128;
            config.setTargetClass(targetClass);
            seedCounter = (next + 55) % 128;
            return this;
        }

        /**
         * Returns the builder's own config, not a copy.
         */
        public final MethodConfig build() {
            int next = seedCounter + 85;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 0 / 0;
            }
            return config;
        }

        // Routes a bridge call to the matching builder operation, or resets the builder.
        public static Object dispatch(Object[] params, int opcode, int operand, int hash) {
            try {
                int inverted = ~opcode;
                ArgumentReader result;
                // The expression reduces to opcode + operand: (~a | b) minus ~a equals a & b, and
                // 624 times (a|b) plus 624 times (a&b) is 624 times (a+b), which leaves a+b after
                // the -623 terms. invoke passes -151207880 and 151207881, which sum to 1, so it
                // takes the routing branch; case 7 passes -211202218 and 211202218, which sum to
                // 0, so it resets.
                if ((opcode | operand) * 624 + ((inverted | operand) * 624 + (inverted * -624 + (operand * -623 + opcode * -623))) != 1) {
                    // Reset path: params[0] must be a Builder, whose config is reset in place, and
                    // the same builder is returned.
                    Builder builder = (Builder) params[0];
                    result = builder;
                    stateCounter = (seedCounter + 87) % 128;
                    builder.config.reset();
                    int next = seedCounter + 91;
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                } else {
                    Builder builder = (Builder) params[0];
                    String methodName = (String) params[1];
                    List<Object> args = (List<Object>) params[2];
                    // Starts at 3 and only a case rewrites it, so a name matched in the case that
                    // sets nothing keeps 3 and is routed to withMode.
                    int branch = 3;
                    CallContext context = (CallContext) params[3];
                    // The hash code only narrows the choice, and equals against the decoded string
                    // confirms it because different names can share a hash; a mismatch or an
                    // unknown hash sets branch to -1, so the call returns null.
                    switch (methodName.hashCode()) {
                        case -1347544616: {
                            int length = ExpandableListView.getPackedPositionChild(0L) + 19;
                            int shift = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int offset = View.resolveSizeAndState(0, 0, 0) + 228;
                            Object[] decoded = new Object[1];
                            decode(length, shift, true, offset, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                branch = 2;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                        case -923635536: {
                            int length = 12 - TextUtils.indexOf("", '0', 0, 0);
                            int shift = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int offset = 228 - ExpandableListView.getPackedPositionGroup(0L);
                            Object[] decoded = new Object[1];
                            decode(length, shift, false, offset, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                branch = 0;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                        case -216533736: {
                            int length = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int shift = 5 - ImageFormat.getBitsPerPixel(0);
                            int offset = 229 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            Object[] decoded = new Object[1];
                            decode(length, shift, true, offset, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                branch = 1;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                        case 94094958: {
                            int length = 5 - TextUtils.indexOf("", "", 0);
                            int shift = 49 - AndroidCharacter.getMirror('0');
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 230;
                            Object[] decoded = new Object[1];
                            decode(length, shift, true, offset, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                branch = 8;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                        case 108404047: {
                            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            int shift = View.MeasureSpec.getMode(0) + 4;
                            int offset = 235 - KeyEvent.normalizeMetaState(0);
                            Object[] decoded = new Object[1];
                            decode(length, shift, false, offset, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                branch = 7;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                        case 387034026: {
                            int length = 18 - TextUtils.getTrimmedLength("");
                            int shift = Color.argb(0, 0, 0, 0) + 11;
                            int offset = 230 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Object[] decoded = new Object[1];
                            decode(length, shift, false, offset, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                seedCounter = (stateCounter + 87) % 128;
                                branch = 5;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                        case 391966482: {
                            float minVolume = AudioTrack.getMinVolume();
                            int length = 21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int shift = Color.green(0) + 8;
                            int offset = 227 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] decoded = new Object[1];
                            decode(length, shift, true, offset, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                break;
                            }
                            branch = -1;
                            break;
                        }
                        case 1067445448: {
                            int length = MotionEvent.axisFromString("") + 16;
                            int shift = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                            int offset = 227 - Color.red(0);
                            Object[] decoded = new Object[1];
                            decode(length, shift, true, offset, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                branch = 6;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                        case 1423210564: {
                            int length = 21 - View.resolveSize(0, 0);
                            int shift = 3 - TextUtils.getOffsetAfter("", 0);
                            int offset = 226 - TextUtils.indexOf("", '0');
                            Object[] decoded = new Object[1];
                            decode(length, shift, false, offset, "", decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                seedCounter = (stateCounter + 35) % 128;
                                branch = 4;
                                break;
                            }
                            branch = -1;
                            break;
                        }
                        default:
                            branch = -1;
                            break;
                    }
                    // Each branch reads its arguments by position through
                    // ArgumentReader.getTypedArg and returns the builder, except 8, which returns
                    // the config, and -1, which returns null.
                    switch (branch) {
                        case 0:
                            result = builder.withTargetClass(ArgumentReader.getTypedArg(args, 0, Class.class));
                            break;
                        case 1: {
                            // Writes config.mode directly, unlike branch 3, which ORs into
                            // includeMask.
                            final int param = ArgumentReader.getTypedArg(args, 0, Integer.class).intValue();
                            int next = stateCounter = (seedCounter + 125) % 128;
                            builder.config.mode = param;
                            seedCounter = (next + 15) % 128;
                            result = builder;
                            break;
                        }
                        case 2: {
                            final boolean param = ArgumentReader.getTypedArg(args, 0, Boolean.class).booleanValue();
                            int next = stateCounter + 57;
                            seedCounter = next % 128;
                            int parity = next % 2;
                            MethodConfig config = builder.config;
                            if (parity == 0) {
                                config.enabled = param;
                                throw null;
                            }
                            config.enabled = param;
                            result = builder;
                            break;
                        }
                        case 3:
                            result = builder.withMode(ArgumentReader.getTypedArg(args, 0, Integer.class).intValue());
                            break;
                        case 4:
                            result = builder.withFlags(ArgumentReader.getTypedArg(args, 0, Integer.class).intValue());
                            seedCounter = (stateCounter + 25) % 128;
                            break;
                        case 5: {
                            final boolean param0 = ArgumentReader.getTypedArg(args, 0, Boolean.class).booleanValue();
                            // The second argument is optional; without it the limit becomes -1,
                            // which MethodFinder's depth counter never equals, so a strict search
                            // then walks every superclass.
                            final int param1 = args.size() > 1 ? ArgumentReader.getTypedArg(args, 1, Integer.class).intValue() : -1;
                            int seed = seedCounter = (stateCounter + 97) % 128;
                            MethodOptions options = builder.config;
                            options.strict = param0;
                            options.limit = param1;
                            int next = (stateCounter = (seed + 15) % 128) + 57;
                            seedCounter = next % 128;
                            if (next % 2 == 0) {
                                int trap = 70 / 0;
                            }
                            result = builder;
                            break;
                        }
                        case 6: {
                            final Class param = ArgumentReader.getTypedArg(args, 0, Class.class);
                            seedCounter = (stateCounter + 65) % 128;
                            // The list is an ArrayList, so the same class may be added more than
                            // once and classes keep the order of the calls.
                            builder.config.classes.add(param);
                            stateCounter = (seedCounter + 61) % 128;
                            result = builder;
                            break;
                        }
                        case 7: {
                            // Reuses dispatch with an opcode and operand that sum to 0, so the
                            // reset path runs on this builder and returns it.
                            Object[] resetParams = {builder};
                            Class[] types = {Object.class};
                            result = (Builder) dispatch(resetParams, -211202218, 211202218,
                                    ((Integer) System.class.getMethod("", types).invoke(null, builder))
                                            .intValue());
                            break;
                        }
                        case 8:
                            // Returns the config rather than the builder, so a caller going
                            // through invoke gets the MethodConfig here.
                            result = builder.build();
                            break;
                        default:
                            result = null;
                            break;
                    }
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final Object invoke(String methodName, List<Object> args, CallContext context) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // The array order matches what dispatch reads: builder at 0, name at 1, argument list
            // at 2 and context at 3.
            Object[] params = {this, methodName, args, context};
            Class[] types = {Object.class};
            return dispatch(params, -151207880, 151207881,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        }

        /**
         * ORs into excludeMask, so flags build up across calls: 0b0101 then 0b0010 give 0b0111,
         * and only reset clears them.
         */
        public final Builder withFlags(int flags) {
            int seed = seedCounter;
            stateCounter = (seed + 121) % 128;
            config.excludeMask |= flags;
            stateCounter = (seed + 121) % 128;
            return this;
        }

        /**
         * ORs into includeMask, not into the mode field, so values build up the same way and only
         * reset clears them.
         */
        public final Builder withMode(int mode) {
            int state = stateCounter;
            seedCounter = (state + 75) % 128;
            config.includeMask |= mode;
            seedCounter = (state + 83) % 128;
            return this;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Generics are erased, so the cast does nothing at run time and the original throwable
            // propagates; the RuntimeException return type lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
