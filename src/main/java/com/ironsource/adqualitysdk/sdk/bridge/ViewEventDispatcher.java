package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ViewEventDispatcher extends ActivityEventListener {
    public static int cursorD;
    public static int cursorG;
    public static final char[] charTable = {};
    public final boolean enabled;
    public static int cursorE = 1;
    public static int cursorF = 0;

    public final CoreTracker handler;

    /**
     * Forwards view events to the core tracker.
     *
     * @param handler the tracker that receives the events
     * @param enabled flag passed along with every event
     */
    public ViewEventDispatcher(final CoreTracker handler, final boolean enabled) {
        super();
        this.handler = handler;
        this.enabled = enabled;
    }

    public final void sendEvent(final String name, final JSONObject eventData, final View view, final Object extra, final Activity activity) {
        StringBuilder builder = new StringBuilder();
        int[] params = {};
        Object[] result = new Object[1];
        decodeString(false, params, "", result);
        String eventName = com.google.android.gms.internal.ads.OutlinedCalls.append((String) result[0], builder, name);
        List list = Arrays.asList(eventData, view, extra, activity);
        CoreTracker.sendEvent(this.handler, eventName, this.enabled, false, list);
        cursorE = (cursorD + 123) % 128;
    }

    // Runs the event method selected by the key arguments.
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        int inverted = ~key;
        int selector = (~(salt | ~hash) | ~(inverted | salt)) * 191 + ((key | ~(salt | hash)) * 191 + (inverted * -191 + (salt * 192 + key * -381)));
        if (selector != 1) {
            if (selector != 2) {
                ViewEventDispatcher dispatcher = (ViewEventDispatcher) args[0];
                JSONObject object = (JSONObject) args[1];
                Object view = args[2];
                Object extra = args[3];
                Object activity = args[4];
                cursorE = (cursorD + 93) % 128;
                dispatcher.onMediaStarted(object, (View) view, extra, (Activity) activity);
                cursorD = (cursorE + 75) % 128;
            } else {
                ViewEventDispatcher dispatcher = (ViewEventDispatcher) args[0];
                JSONObject object = (JSONObject) args[1];
                Object view = args[2];
                Object activity = args[3];
                cursorD = (cursorE + 103) % 128;
                dispatcher.onScrollChanged(object, (View) view, (Activity) activity);
                int step = cursorD + 31;
                cursorE = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }
        } else {
            ViewEventDispatcher dispatcher = (ViewEventDispatcher) args[0];
            JSONObject object = (JSONObject) args[1];
            Object view = args[2];
            Object extra = args[3];
            Object activity = args[4];
            int step = cursorE + 83;
            cursorD = step % 128;
            int parity = step % 2;
            dispatcher.onSessionStarted(object, (View) view, extra, (Activity) activity);
            if (parity != 0) {
                int trap = 44 / 0;
            }
            cursorD = (cursorE + 99) % 128;
        }
        return null;
    }

    @Override
    public final void onViewDetached(JSONObject object, Object view, Object activity) {
        cursorE = (cursorD + 17) % 128;
        onViewDetached(object, (View) view, (Activity) activity);
        int step = cursorD + 37;
        cursorE = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onViewAttached(JSONObject object, Object view, Object activity) {
        int step = cursorD + 33;
        cursorE = step % 128;
        int parity = step % 2;
        onViewAttached(object, (View) view, (Activity) activity);
        if (parity == 0) {
            throw null;
        }
    }

    @Override
    public final void onSessionEnded(JSONObject object, Object view, Object extra, Object activity) {
        int step = cursorE + 29;
        cursorD = step % 128;
        int parity = step % 2;
        onSessionEnded(object, (View) view, extra, (Activity) activity);
        if (parity != 0) {
            throw null;
        }
        int next = cursorD + 113;
        cursorE = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onMediaStarted(JSONObject object, Object view, Object extra, Object activity) {
        try {
            Object[] args = {this, object, view, extra, activity};
            Class[] types = {Object.class};
            dispatch(args, -720312438, 720312438,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onLayoutChanged(JSONObject object, Object view, Object activity) {
        cursorD = (cursorE + 3) % 128;
        onLayoutChanged(object, (View) view, (Activity) activity);
        int step = cursorE + 17;
        cursorD = step % 128;
        if (step % 2 != 0) {
            int trap = 40 / 0;
        }
    }

    @Override
    public final void onSessionStarted(JSONObject object, Object view, Object extra, Object activity) {
        try {
            Object[] args = {this, object, view, extra, activity};
            Class[] types = {Object.class};
            dispatch(args, -1970708031, 1970708032,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onViewAttached(JSONObject jSONObject, View view, Activity activity) {
        cursorE = (cursorD + 21) % 128;
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(true, iArr, "", objArr);
        sendEvent(((String) objArr[0]).intern(), jSONObject, view, null, activity);
        int step = cursorE + 99;
        cursorD = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onLayoutChanged(JSONObject jSONObject, View view, Activity activity) {
        cursorD = (cursorE + 109) % 128;
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(false, iArr, "", objArr);
        sendEvent(((String) objArr[0]).intern(), jSONObject, view, null, activity);
        int step = cursorE + 85;
        cursorD = step % 128;
        if (step % 2 != 0) {
            int trap = 76 / 0;
        }
    }

    @Override
    public final void onMediaStarted(JSONObject jSONObject, View view, Object extra, Activity activity) {
        int step = cursorD + 81;
        cursorE = step % 128;
        Object name;
        if (step % 2 == 0) {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(false, iArr, "", objArr);
            name = objArr[0];
        } else {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(true, iArr, "", objArr);
            name = objArr[0];
        }
        sendEvent(((String) name).intern(), jSONObject, view, extra, activity);
        cursorD = (cursorE + 65) % 128;
    }

    @Override
    public final void onSessionEnded(JSONObject jSONObject, View view, Object extra, Activity activity) {
        cursorD = (cursorE + 79) % 128;
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(true, iArr, "", objArr);
        sendEvent(((String) objArr[0]).intern(), jSONObject, view, extra, activity);
        int step = cursorD + 45;
        cursorE = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onTouchEvent(JSONObject jSONObject, View view, Activity activity) {
        int step = cursorE + 49;
        cursorD = step % 128;
        Object name;
        if (step % 2 != 0) {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(false, iArr, "", objArr);
            name = objArr[0];
        } else {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(false, iArr, "", objArr);
            name = objArr[0];
        }
        sendEvent(((String) name).intern(), jSONObject, view, null, activity);
    }

    @Override
    public final void onViewDetached(JSONObject jSONObject, View view, Activity activity) {
        int step = cursorD + 109;
        cursorE = step % 128;
        Object name;
        if (step % 2 == 0) {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(true, iArr, "", objArr);
            name = objArr[0];
        } else {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(true, iArr, "", objArr);
            name = objArr[0];
        }
        sendEvent(((String) name).intern(), jSONObject, view, null, activity);
    }

    @Override
    public final void onSessionStarted(JSONObject jSONObject, View view, Object extra, Activity activity) {
        int step = cursorD + 95;
        cursorE = step % 128;
        Object name;
        if (step % 2 == 0) {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(false, iArr, "", objArr);
            name = objArr[0];
        } else {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(false, iArr, "", objArr);
            name = objArr[0];
        }
        sendEvent(((String) name).intern(), jSONObject, view, extra, activity);
    }

    @Override
    public final void onScrollChanged(JSONObject jSONObject, View view, Activity activity) {
        int step = cursorE + 25;
        cursorD = step % 128;
        Object name;
        if (step % 2 != 0) {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(true, iArr, "", objArr);
            name = objArr[0];
        } else {
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeString(false, iArr, "", objArr);
            name = objArr[0];
        }
        sendEvent(((String) name).intern(), jSONObject, view, null, activity);
    }

    // Builds a string from the character table and the given parameters and stores it in out[0].
    public static void decodeString(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            int step = cursorG + 103;
            cursorF = step % 128;
            if (step % 2 != 0) {
                mask.getBytes("");
                throw null;
            }
            byte[] bytes = mask.getBytes("");
            Holder holder = new Holder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            cursorG = (cursorF + 31) % 128;
            char[] decoded = new char[117];
            int position = 0;
            Throwable failure;
            decode:
            while (true) {
                if (position < 117) {
                    cursorF = (cursorG + 33) % 128;
                    char source = table[position];
                    char mapped;
                    try {
                        Object[] callArgs = {(int) source};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(123012079);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(View.MeasureSpec.getSize(0),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    41 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                            map.put(123012079, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    decoded[position] = mapped;
                    position++;
                    continue;
                }
                char[] chars = new char[length];
                System.arraycopy(decoded, offset, chars, 0, length);
                if (bytes != null) {
                    int branch = cursorG + 31;
                    cursorF = branch % 128;
                    char[] output;
                    char previous;
                    if (branch % 2 != 0) {
                        output = new char[length];
                        holder.index = 1;
                        previous = '\u0001';
                    } else {
                        output = new char[length];
                        holder.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int index = holder.index;
                        if (index >= length) {
                            chars = output;
                            break;
                        }
                        if (bytes[index] == 1) {
                            int check = cursorF + 89;
                            cursorG = check % 128;
                            if (check % 2 == 0) {
                                char current = chars[index];
                                char mapped;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = (int) previous;
                                    callArgs[0] = (int) current;
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(-1475644584);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.resolveClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                41 - (ViewConfiguration.getTapTimeout() >> 16));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod("", types);
                                        map.put(-1475644584, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                output[index] = mapped;
                                int trap = 90 / 0;
                            } else {
                                char current = chars[index];
                                char mapped;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = (int) previous;
                                    callArgs[0] = (int) current;
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(-1475644584);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class target = (Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                                (char) KeyEvent.normalizeMetaState(0),
                                                TextUtils.getOffsetBefore("", 0) + 41);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod("", types);
                                        map.put(-1475644584, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                output[index] = mapped;
                            }
                            cursorG = (cursorF + 55) % 128;
                        } else {
                            char current = chars[index];
                            char mapped;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1186866459);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0),
                                            (char) View.MeasureSpec.getMode(0),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = target.getMethod("", types);
                                    map.put(1186866459, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            output[index] = mapped;
                        }
                        previous = output[holder.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = holder;
                            callArgs[0] = holder;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-811294887);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(-1 - TextUtils.lastIndexOf("", '0', 0), (char) Color.green(0),
                                        KeyEvent.normalizeMetaState(0) + 41)).getMethod("", Object.class, Object.class);
                                map.put(-811294887, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                }
                int start;
                if (rotation > 0) {
                    int check = cursorF + 9;
                    cursorG = check % 128;
                    if (check % 2 == 0) {
                        char[] copy = new char[length];
                        start = 0;
                        System.arraycopy(chars, 0, copy, 1, length);
                        System.arraycopy(copy, 1, chars, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length * rotation);
                    } else {
                        start = 0;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                } else {
                    start = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        holder.index = start;
                        start = holder.index;
                        if (start >= length) {
                            break;
                        }
                        reversed[start] = chars[length - start - 1];
                        start++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int pos = 0;
                    while (true) {
                        holder.index = pos;
                        pos = holder.index;
                        if (pos >= length) {
                            break;
                        }
                        cursorF = (cursorG + 75) % 128;
                        chars[pos] -= params[2];
                        pos++;
                    }
                }
                String result = new String(chars);
                cursorF = (cursorG + 111) % 128;
                out[0] = result;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onScrollChanged(JSONObject object, Object view, Object activity) {
        try {
            Object[] args = {this, object, view, activity};
            Class[] types = {Object.class};
            dispatch(args, -1475763298, 1475763300,
                    ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onTouchEvent(JSONObject object, Object view, Object activity) {
        cursorD = (cursorE + 91) % 128;
        onTouchEvent(object, (View) view, (Activity) activity);
        int step = cursorD + 29;
        cursorE = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        cursorD = 0;
        cursorG = 1;
    }
}
