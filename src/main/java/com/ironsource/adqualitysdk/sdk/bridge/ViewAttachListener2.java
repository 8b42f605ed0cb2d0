/*
 * Runs one of two rule evaluators when a view is attached to or detached from a window. dispatch
 * merges the extra URL list with this listener and the view into an argument list. Depending on
 * runInline, it then evaluates the rule at once on the calling thread or posts an
 * AttachCallbackTask to the main thread. If building the arguments, posting or evaluating fails,
 * it decodes a stored message, derives a log tag from the core tracker and logs the error with the
 * evaluator's tag appended.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {
    /**
     * branchState and branchSeed are stepped by the attach and detach paths, and keySeed and
     * keyState by the message decoding, always modulo 128.
     */
    public static int branchState;
    public static int branchSeed = 1;
    public static int keySeed;
    public static int keyState = 1;
    /**
     * Run on attach; cancellationRequestAction is run on detach.
     */
    public final RuleEvaluator activationRequestAction;
    public final RuleEvaluator cancellationRequestAction;
    public final List extraUrls;
    /**
     * When true the rule is evaluated on the calling thread; otherwise evaluation is handed to the
     * main thread.
     */
    public final boolean runInline;
    public final Context2 context;
    public final CoreTracker coreTracker;

    /**
     * Failures while building, posting or evaluating are caught and logged; failures in the
     * logging path itself are rethrown unchecked.
     */
    public final void dispatch(RuleEvaluator ruleEvaluator, View view) {
        try {
            int i = branchSeed + 21;
            branchState = i % 128;
            // The counter's parity picks between the two ways of building the argument array.
            int parity = i % 2;
            CoreTracker coreTracker = this.coreTracker;
            boolean runInline = this.runInline;
            List extraUrls = this.extraUrls;
            Throwable error;
            failed: {
                List arguments;
                inline: {
                    try {
                        if (parity != 0) {
                            // This branch passes a three-slot array whose third slot stays null.
                            Object[] callArgs = new Object[3];
                            callArgs[1] = this;
                            callArgs[0] = view;
                            arguments = JsBridgeFunctions.mergeLists(extraUrls, callArgs);
                            if (runInline) {
                                break inline;
                            }
                        } else {
                            arguments = JsBridgeFunctions.mergeLists(extraUrls, new Object[]{this, view});
                            if (runInline) {
                                break inline;
                            }
                        }
                        // dispatch returns at once here, so any error during the later evaluation
                        // on the main thread is outside this method's handling.
                        MainThreadPoster.postToMainThread(new AttachCallbackTask(this, ruleEvaluator, arguments));
                        return;
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                }
                branchSeed = (branchState + 75) % 128;
                try {
                    // Inline evaluation receives the listener's context and core tracker along
                    // with the merged arguments.
                    ruleEvaluator.evaluate(this.context, coreTracker, arguments);
                    return;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Decode the message prefix and log the failure
            Object[] tagArgs = {coreTracker};
            Class[] hashArgTypes = {Object.class};
            // The log tag comes from a static CoreTracker helper applied to the tracker and an int
            // derived from it.
            String tag = (String) CoreTracker.invokeStatic(tagArgs, -1389995755, 1389995764,
                    ((Integer) System.class.getMethod("", hashArgTypes).invoke(null, coreTracker)).intValue());
            StringBuilder builder = new StringBuilder();
            int decodeKey = -ExpandableListView.getPackedPositionChild(0L);
            int step = ViewAttachListener2.keySeed + 65;
            keyState = step % 128;
            if (step % 2 == 0) {
                ""
                        .toCharArray();
                throw null;
            }
            char[] encoded = ""
                    .toCharArray();
            DecodeState3 decoder = new DecodeState3();
            // The first four chars of the decoded array act as a key, and the chars from index 4
            // on form the message, still masked.
            char[] decoded = DecodeState3.decode(3860982337455388807L, encoded, decodeKey);
            decoder.index = 4;
            while (true) {
                int position = decoder.index;
                // Each message char is XORed with the key char at position mod 4, then passed with
                // its offset into the message to a cached reflective helper that returns the final
                // char. Example: the char at index 9 uses key char decoded[1] and offset 5.
                if (position >= decoded.length) {
                    break;
                }
                keyState = (ViewAttachListener2.keySeed + 15) % 128;
                // The offset is also stored in the decoder before the helper calls.
                int offset = decoder.offset = position - 4;
                char current = decoded[position];
                char keyChar = decoded[position % 4];
                Throwable invokeError;
                invokeFailed: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] decodeArgs = new Object[3];
                        decodeArgs[2] = -5957857908161746888L;
                        decodeArgs[1] = (long) offset;
                        decodeArgs[0] = (long) (current ^ keyChar);
                        cache = CacheEventKeys.methodCache;
                        Object method = cache.get(983860882);
                        if (method == null) {
                            Class helperClass = (Class) CacheEventKeys.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                    (char) View.getDefaultSize(0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41);
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            method = helperClass.getMethod("", paramTypes);
                            cache.put(983860882, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        invokeError = t;
                        break invokeFailed;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = decoder;
                        advanceArgs[0] = decoder;
                        Object method = cache.get(-2082235053);
                        if (method == null) {
                            method = ((Class) CacheEventKeys.loadClass(TextUtils.indexOf("", "", 0, 0),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), 41 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-2082235053, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable t) {
                        invokeError = t;
                        break invokeFailed;
                    }
                    keyState = (ViewAttachListener2.keySeed + 45) % 128;
                    continue;
                }
                // A failed helper call is unwrapped to its cause when one exists.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // The four key chars are dropped; for example, a 30-char decoded array yields a
            // 26-char message.
            String message = new String(decoded, 4, decoded.length - 4);
            int nextStep = keyState + 101;
            ViewAttachListener2.keySeed = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            // The logged text is the decoded message followed by the evaluator's tag, with the
            // original failure attached.
            LogHelper.logErrorChecked(tag, builder.append(((String) (new Object[]{message})[0]).intern()).append(ruleEvaluator.getTag()).toString(), error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public ViewAttachListener2(JsBridgeFunctions bridgeFunctions, RuleEvaluator activationRequestAction, RuleEvaluator cancellationRequestAction, List extraUrls, boolean runInline, Context2 context, CoreTracker coreTracker) {
        this.activationRequestAction = activationRequestAction;
        this.cancellationRequestAction = cancellationRequestAction;
        this.extraUrls = extraUrls;
        this.runInline = runInline;
        this.context = context;
        this.coreTracker = coreTracker;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = branchSeed + 121;
        branchState = i % 128;
        int parity = i % 2;
        // Attach runs the activation evaluator through the shared dispatch path.
        dispatch(activationRequestAction, view);
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = branchSeed + 71;
        branchState = i % 128;
        int parity = i % 2;
        // Detach runs the cancellation evaluator through the same path with the same view.
        dispatch(cancellationRequestAction, view);
        if (parity != 0) {
            throw null;
        }
        branchState = (branchSeed + 91) % 128;
    }

    /**
     * Rethrows any Throwable unchecked through a generic cast, so the checked exceptions of the
     * reflective calls need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
