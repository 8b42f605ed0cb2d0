/*
 * Wraps an app-open ad load callback so each load outcome is reported to a ViewFinder first and
 * then forwarded to the wrapped delegate, if one was given. Each load callback builds an event
 * name with decodeString, interns it, and passes it to report together with the callback's
 * argument and the stored CallContext. Four static counters are shared by all instances and by
 * decodeString. They are stepped modulo 128 on every call, and some branches depend on their
 * parity. In every load callback, reporting comes before forwarding, so the reporter sees the
 * event even if the delegate then throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.reflect.Method;
import java.util.Map;

public final class AppOpenAdCallbackProxy
        extends AppOpenAd.AppOpenAdLoadCallback
        implements AdEvent {

    /**
     * Step counters shared by every instance and by decodeString. Each update takes a sum modulo
     * 128, and the starting values are 0 or 1, so the counters stay in 0..127.
     */
    public static int lastState;
    public static int nextState = 1;
    public static int pendingState;
    public static int stateSeed = 1;

    // table used by decodeString
    public static final char[] keyChars = {};

    /**
     * Gets one report per load callback. No callback checks it for null, so the constructor must
     * be given a non-null reporter.
     */
    public final ViewFinder eventReporter;
    /**
     * May be null. In that case each callback only reports and does not forward.
     */
    public final AppOpenAd.AppOpenAdLoadCallback delegate;
    public final CallContext adContext;

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        nextState = (lastState + 95) % 128;
        Object[] payload = new Object[]{ad};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) yields 0.0f, so the sign term is 0 and delta is 127.
        int delta = 127 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        Object[] out = new Object[1];
        decodeString(delta, "", out);
        String signature = ((String) out[0]).intern();
        // The report is sent before the delegate runs, with the loaded ad as the only payload
        // element.
        eventReporter.report(this, adContext, signature, payload);
        AdLoadCallback<AppOpenAd> target = delegate;
        if (target != null) {
            nextState = (lastState + 91) % 128;
            target.onAdLoaded(ad);
            nextState = (lastState + 27) % 128;
        }
        lastState = (nextState + 49) % 128;
    }

    public void onAppOpenAdLoaded(AppOpenAd ad) {
        lastState = (nextState + 9) % 128;
        int delta = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        decodeString(delta, "", out);
        String signature = ((String) out[0]).intern();
        eventReporter.report(this, adContext, signature, new Object[]{ad});
        AppOpenAd.AppOpenAdLoadCallback target = delegate;
        if (target != null) {
            int s = nextState + 31;
            lastState = s % 128;
            if (s % 2 != 0) {
                target.onAppOpenAdLoaded(ad);
                throw null;
            }
            target.onAppOpenAdLoaded(ad);
        }
    }

    public AppOpenAdCallbackProxy(ViewFinder reporter, AppOpenAd.AppOpenAdLoadCallback target, CallContext context) {
        eventReporter = reporter;
        delegate = target;
        adContext = context;
    }

    public void onAppOpenAdFailedToLoad(LoadAdError error) {
        float complexToFloat = TypedValue.complexToFloat(0);
        int delta = 127 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        Object[] out = new Object[1];
        decodeString(delta, "", out);
        String signature = ((String) out[0]).intern();
        // The error object is the only payload element, so the reporter sees the same LoadAdError
        // that the delegate later receives.
        eventReporter.report(this, adContext, signature, new Object[]{error});
        AppOpenAd.AppOpenAdLoadCallback target = delegate;
        if (target != null) {
            int u = lastState + 75;
            nextState = u % 128;
            int w = u % 2;
            target.onAppOpenAdFailedToLoad(error);
            if (w == 0) throw null;
        }
        lastState = (nextState + 101) % 128;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        nextState = (lastState + 89) % 128;
        // getEdgeSlop() is a small pixel count, so shifting it right by 16 gives 0 and delta is
        // 127.
        int delta = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
        Object[] out = new Object[1];
        decodeString(delta, "", out);
        String signature = ((String) out[0]).intern();
        eventReporter.report(this, adContext, signature, new Object[]{error});
        AdLoadCallback<AppOpenAd> target = delegate;
        if (target != null) {
            nextState = (lastState + 83) % 128;
            target.onAdFailedToLoad(error);
            lastState = (nextState + 57) % 128;
        }
    }

    /**
     * Reports the raw integer code. The decode offset is chosen by the parity of lastState + 81.
     * For example, lastState 0 gives 81, which is odd, so the offset is 128 - 1 = 127, because
     * currentThreadTimeMillis is never below -1. An even sum uses 20652 instead.
     */
    public void onAppOpenAdFailedToLoad(int code) {
        int prev = lastState;
        int mm1 = prev + 81;
        nextState = mm1 % 128;
        int repWrap = mm1 % 2;
        CallContext ctx = adContext;
        ViewFinder reporter = eventReporter;
        AppOpenAd.AppOpenAdLoadCallback target = delegate;
        long tmns = SystemClock.currentThreadTimeMillis();
        if (repWrap == 0) {
            Object[] out = new Object[1];
            decodeString(20653 - (tmns < -1L ? -1 : (tmns == -1L ? 0 : 1)), "", out);
            String sid = ((String) out[0]).intern();
            reporter.report(this, ctx, sid, code);
            // With no delegate, the method returns right after reporting and skips the counter
            // update below.
            if (target == null) {
                return;
            }
        } else {
            Object[] out = new Object[1];
            decodeString(128 - (tmns < -1L ? -1 : (tmns == -1L ? 0 : 1)), "", out);
            String sid = ((String) out[0]).intern();
            reporter.report(this, ctx, sid, code);
            if (target == null) {
                return;
            }
        }
        int v = nextState + 41;
        lastState = v % 128;
        if (v % 2 == 0) {
            target.onAppOpenAdFailedToLoad(code);
        } else {
            target.onAppOpenAdFailedToLoad(code);
            throw null;
        }
    }

    @Override
    public final Object getDelegate() {
        int zz = nextState + 57;
        int mod = zz % 128;
        lastState = mod;
        if (zz % 2 == 0) {
            AppOpenAd.AppOpenAdLoadCallback target = delegate;
            int m = mod + 15;
            nextState = m % 128;
            int chk = m % 2;
            if (chk == 0) throw null;
            return target;
        } else {
            int m2 = mod + 15;
            nextState = m2 % 128;
            int chk2 = m2 % 2;
            if (chk2 != 0) throw null;
            throw null;
        }
    }

    /**
     * Writes a String to out[0], built from the bytes of input, the offset delta and a 23-char
     * table derived from keyChars. Each key char is mapped through a static method loaded by
     * reflection. A second reflected method supplies a shift amount. Then one output char is
     * produced per input byte. If any reflected call fails, the loop ends and the failure's cause,
     * or the failure itself, is rethrown unchecked.
     */
    public static void decodeString(int delta, String input, Object[] out) {
        try {
            int gate = stateSeed + 83;
            pendingState = gate % 128;
            if (gate % 2 != 0) {
                throw null;
            }
            byte[] bytes = input.getBytes("");
            CharBuffer2 carrier = new CharBuffer2();
            char[] keys = keyChars;
            int pidx = pendingState + 57;
            stateSeed = pidx % 128;
            int parity2 = pidx % 2;
            // The table is fixed at 23 entries. Indexes into it are a byte value plus delta, so
            // every such sum must fall in 0..22.
            char[] derived = new char[23];
            int i1 = 0;
            Throwable error;
            while (true) {
                if (i1 < 23) {
                    pendingState = (stateSeed + 107) % 128;
                    char k = keys[i1];
                    char ch;
                    try {
                        Object[] a1 = new Object[]{(int) k};
                        // ReflectionCache.cache stores each Method under an integer key. The class
                        // load and getMethod lookup therefore run only on the first call, and
                        // later calls reuse the cached Method.
                        Map c1 = ReflectionCache.cache;
                        Object m1 = c1.get(122475841);
                        if (m1 == null) {
                            float f = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            int t3 = (f > 0.0f) ? 1 : ((f == 0.0f) ? 0 : -1);
                            int t4 = Color.alpha(0);
                            int t5 = TextUtils.indexOf("", "", 0, 0);
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(t3, (char) t4, t5 + 41);
                            Method mm = cls.getMethod("", int.class);
                            c1.put(Integer.valueOf(122475841), mm);
                            m1 = mm;
                        }
                        ch = (Character) ((Method) m1).invoke(null, a1);
                    } catch (Throwable thr) {
                        error = thr;
                        break;
                    }
                    derived[i1] = ch;
                    i1++;
                    continue;
                }
                int shiftAmt;
                try {
                    Object[] a2 = new Object[]{343349628};
                    Map c2 = ReflectionCache.cache;
                    Object m2 = c2.get(122565214);
                    if (m2 == null) {
                        int i2 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        int sel = View.MeasureSpec.getMode(0);
                        long eff = android.os.Process.getElapsedCpuTime();
                        int cmp = (eff < 0L) ? -1 : ((eff == 0L) ? 0 : 1);
                        int i3 = cmp + 40;
                        Class<?> cnz = (Class<?>) ReflectionCache.loadClass(i2, (char) sel, i3);
                        Method mm2 = cnz.getMethod("", int.class);
                        c2.put(Integer.valueOf(122565214), mm2);
                        m2 = mm2;
                    }
                    // shiftAmt is subtracted from every table char looked up below.
                    shiftAmt = (Integer) ((Method) m2).invoke(null, a2);
                } catch (Throwable thr2) {
                    error = thr2;
                    break;
                }
                // The output length equals the input byte count, which carrier.limit records.
                // Empty input gives an empty string without any further reflected call.
                char[] collector = new char[carrier.limit = bytes.length];
                carrier.position = 0;
                while (true) {
                    int pos = carrier.position;
                    int cap = carrier.limit;
                    if (pos >= cap) {
                        out[0] = new String(collector);
                        return;
                    }
                    cap--;
                    // bytes are read from the tail towards the head
                    collector[pos] = (char) (derived[bytes[cap - pos] + delta] - shiftAmt);
                    try {
                        // The loop never advances carrier.position itself. It relies on this
                        // reflected call, which receives carrier twice, to move position forward;
                        // otherwise the loop would not end.
                        Object[] a3 = new Object[]{carrier, carrier};
                        Map c3 = ReflectionCache.cache;
                        Object m3 = c3.get(-1176441533);
                        if (m3 == null) {
                            int dimen = View.resolveSizeAndState(0, 0, 0);
                            int selByte = Color.alpha(0);
                            int mod2 = ViewConfiguration.getEdgeSlop();
                            int delta2 = (mod2 >> 16) + 41;
                            Class<?> cls2 = (Class<?>) ReflectionCache.loadClass(dimen, (char) selByte, delta2);
                            Method mn = cls2.getMethod("", Object.class, Object.class);
                            c3.put(Integer.valueOf(-1176441533), mn);
                            m3 = mn;
                        }
                        ((Method) m3).invoke(null, a3);
                    } catch (Throwable thr3) {
                        error = thr3;
                        break;
                    }
                }
                break;
            }
            // A reflective invoke wraps failures in InvocationTargetException, so the cause is
            // rethrown when present and callers see the underlying error.
            Throwable cause = error.getCause();
            if (cause != null) throw cause;
            throw error;
        } catch (Throwable thr4) {
            throw rethrow(thr4);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
