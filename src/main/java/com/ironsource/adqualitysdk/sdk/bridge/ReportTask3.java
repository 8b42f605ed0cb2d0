/*
 * Stores one AdItem report and then runs a follow-up task. doWork gets the config's StorageFacade
 * and asks it, through dispatch, for an integer under a text built from config. Only when that
 * value is at most config.timeout does it build a storage key for the item. An empty key is logged
 * as an error and ends the work; otherwise the item's JSON is logged and saved under that key. The
 * callback, if present, is then handed to MainThreadPoster.postIfOffMainThread. Every log text
 * comes from silentAll, a keyed char-stream transform that fills a one-slot output array, and
 * static counters advance modulo 128 throughout.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;

public final class ReportTask3 extends Task {
    /**
     * Counters kept in 0..127 and stepped in doWork; their parity decides a branch after the
     * callback is posted.
     */
    public static int branchSeed;
    public static int branchState = 1;
    /**
     * Separate counters stepped only inside silentAll.
     */
    public static int cipherSeed;
    public static int cipherState = 1;
    /**
     * Supplies the storage facade, the timeout limit and the key builders used by doWork.
     */
    public final RequestDispatcher config;
    /**
     * The report that is serialized to JSON, logged and saved.
     */
    public final AdItem reportData;
    /**
     * May be null, because doWork checks it before posting.
     */
    public final Task callback;

    /**
     * Stores the three references unchanged and does no work, since everything happens in doWork.
     */
    public ReportTask3(RequestDispatcher intstance, AdItem callbackPrimary, Task callbackSecondary) {
        config = intstance;
        reportData = callbackPrimary;
        callback = callbackSecondary;
    }

    @Override
    public final void doWork() {
        try {
            branchState = (branchSeed + 103) % 128;
            Object[] hashArgs = new Object[1];
            Object[] lookupArgs = new Object[2];
            RequestDispatcher config = this.config;
            // lookupArgs holds the storage facade and a text built from config. The facade is also
            // passed to a reflected static System method whose integer result becomes dispatch's
            // last argument.
            StorageFacade dispatcher = (StorageFacade) (lookupArgs[0] = RequestDispatcher.getDispatcher(config));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) is 0.0, so the sign term is 0 and the key char is 840.
            char urlKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 840);
            int urlOffset = View.MeasureSpec.makeMeasureSpec(0, 0) - 640956385;
            Object[] urlText = new Object[1];
            // silentAll writes its result into urlText[0], and intern makes equal texts share one
            // instance.
            silentAll(urlKey, urlOffset, "", "", urlText);
            lookupArgs[1] = RequestDispatcher.buildUrl(config, ((String) urlText[0]).intern());
            hashArgs[0] = dispatcher;
            Class[] parameterTypes = {Object.class};
            int count = ((Integer) StorageFacade.dispatch(lookupArgs, -894031167, 894031167,
                    ((Integer) System.class.getMethod("", parameterTypes).invoke(null, hashArgs)).intValue())).intValue();
            // Steps RequestDispatcher's counters rather than this class's.
            int next = RequestDispatcher.nextIndex + 51;
            RequestDispatcher.lastIndex = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // Only a value at or under the timeout leads to storing, and larger values skip
            // straight to the callback. With a timeout of 5, a value of 5 stores and 6 does not.
            if (count <= config.timeout) {
                Object[] keyArgs = new Object[2];
                keyArgs[0] = config;
                AdItem reportData = this.reportData;
                keyArgs[1] = reportData;
                // The key depends on both config and the item. TextUtils.isEmpty treats null and
                // "" alike, so either one means nothing can be stored.
                String timeOut = (String) RequestDispatcher.buildKey(keyArgs, -1836733269, 1836733269, (int) System.currentTimeMillis());
                if (TextUtils.isEmpty(timeOut)) {
                    // Built from config alone, and used as the first argument of the error log.
                    String tag = (String) RequestDispatcher.buildKey(new Object[]{config}, -1803157756, 1803157757,
                            (int) System.currentTimeMillis());
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char firstKey = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    Object[] firstText = new Object[1];
                    silentAll(firstKey, absoluteGravity, "",
                            "", firstText);
                    String first = ((String) firstText[0]).intern();
                    char secondKey = (char) (View.resolveSize(0, 0) + 9988);
                    int secondOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 914905779;
                    Object[] secondText = new Object[1];
                    silentAll(secondKey, secondOffset, "",
                            "",
                            secondText);
                    // Logs the error, then returns, so the callback is not run in this case.
                    Logger.logErrorMessage(tag, first, ((String) secondText[0]).intern(), true);
                    return;
                }
                Object[] logArgs;
                String silentAll;
                // If serializing the item fails, the report is dropped and doWork returns before
                // reaching the callback.
                try {
                    logArgs = new Object[5];
                    silentAll = reportData.toJson().toString();
                } catch (Exception unused) {
                    return;
                }
                // The five log arguments are the config tag, two texts from silentAll, the item's
                // JSON and Boolean.TRUE.
                logArgs[0] = (String) RequestDispatcher.buildKey(new Object[]{config}, -1803157756, 1803157757, (int) System.currentTimeMillis());
                char firstKey = (char) TextUtils.indexOf("", "");
                int firstOffset = -1 - TextUtils.indexOf("", '0');
                Object[] firstText = new Object[1];
                silentAll(firstKey, firstOffset, "",
                        "", firstText);
                logArgs[1] = ((String) firstText[0]).intern();
                char secondKey = (char) (61466 - KeyEvent.keyCodeFromString(""));
                int secondOffset = 964215723 - Drawable.resolveOpacity(0, 0);
                Object[] secondText = new Object[1];
                silentAll(secondKey, secondOffset, "",
                        "",
                        secondText);
                logArgs[2] = ((String) secondText[0]).intern();
                logArgs[3] = silentAll;
                logArgs[4] = Boolean.TRUE;
                Logger.dispatch(logArgs, -1119540476, 1119540476, (int) System.currentTimeMillis());
                // The JSON string that was just logged is the one saved under timeOut, so the log
                // and the stored value match.
                RequestDispatcher.getDispatcher(config).save(timeOut, silentAll);
            }
            // Reached both after a successful save and when the value exceeded the timeout.
            Task task = callback;
            if (task != null) {
                int nextState = branchState + 109;
                branchSeed = nextState % 128;
                int parity = nextState % 2;
                // The counter parity is computed before the post, and the following check uses it
                // only afterwards.
                MainThreadPoster.postIfOffMainThread(task);
                if (parity != 0) {
                    throw null;
                }
            }
        } catch (Throwable undeclared) {
            // Lets any throwable, checked ones included, leave doWork unchanged.
            throw rethrow(undeclared);
        }
    }

    // Decrypts obj with the key callback and stores the text in dataTarget[0]
    public static void silentAll(char dataArgument, int engine, String callback, String obj, Object[] dataTarget) {
        try {
            cipherSeed = (cipherState + 69) % 128;
            // obj is the data to transform and callback is the key; the output has one char per
            // data char.
            char[] storageManager = obj.toCharArray();
            char[] calback = callback.toCharArray();
            cipherSeed = (cipherState + 9) % 128;
            // The table is copied and table[2] is then offset by engine, so the table needs at
            // least three chars and the key at least one for keyCopy[0].
            char[] tableSource = "".toCharArray();
            CipherState cpuIdentifier = new CipherState();
            int keyLength = calback.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            System.arraycopy(calback, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            // Only the first key char and the third table char depend on the parameters, and all
            // changes go to the copies.
            keyCopy[0] ^= dataArgument;
            table[2] += (char) engine;
            int pos = storageManager.length;
            char[] index = new char[pos];
            // cpuIdentifier.index walks the data, and its current field is filled by the reflected
            // mix step.
            cpuIdentifier.index = 0;
            cipherSeed = (cipherState + 123) % 128;
            while (cpuIdentifier.index < pos) {
                cipherSeed = (cipherState + 63) % 128;
                Throwable failure;
                step: {
                    Map createColorMap2;
                    int currentData;
                    int nextData;
                    try {
                        Object[] cursorArgs = {cpuIdentifier};
                        createColorMap2 = ReflectionCache.cache;
                        // Two cached reflected helpers read the state and return currentData and
                        // nextData, which index table and keyCopy.
                        Object method = createColorMap2.get(844572084);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    TextUtils.getTrimmedLength("") + 41)).getMethod("", Object.class);
                            createColorMap2.put(844572084, method);
                        }
                        currentData = (Integer) ((Method) method).invoke(null, cursorArgs);
                        Object[] nextArgs = {cpuIdentifier};
                        Object nextMethod = createColorMap2.get(-204678676);
                        if (nextMethod == null) {
                            nextMethod = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", '0', 0) + 42))
                                    .getMethod("", Object.class);
                            createColorMap2.put(-204678676, nextMethod);
                        }
                        nextData = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Only the first four key chars feed this term, because the index is taken %
                    // 4; for example, position 5 uses keyCopy[1].
                    int identifierValue = keyCopy[cpuIdentifier.index % 4] * 32718;
                    char currentChar = table[currentData];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) currentChar;
                        mixArgs[1] = identifierValue;
                        mixArgs[0] = cpuIdentifier;
                        Object method = createColorMap2.get(786100179);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class target = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    41 - Drawable.resolveOpacity(0, 0));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = target.getMethod("", parameterTypes);
                            createColorMap2.put(786100179, method);
                        }
                        ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // nextData must lie within the key copy, and the same index is later used for
                    // the table write.
                    int nextKeyValue = keyCopy[nextData] * 32718;
                    char tableChar = table[currentData];
                    char swapped;
                    try {
                        Object[] swapArgs = new Object[2];
                        swapArgs[1] = (int) tableChar;
                        swapArgs[0] = nextKeyValue;
                        Object method = createColorMap2.get(1393811622);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int packedSign = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
                            char packedGroup = (char) ExpandableListView.getPackedPositionGroup(0L);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class target = (Class) ReflectionCache.loadClass(packedSign, packedGroup,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = target.getMethod("", parameterTypes);
                            createColorMap2.put(1393811622, method);
                        }
                        swapped = (Character) ((Method) method).invoke(null, swapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Writes the helper's result into the table and replaces keyCopy[nextData]
                    // with the state's current value, so later positions see an evolving key and
                    // table.
                    table[nextData] = swapped;
                    char keyChar = keyCopy[nextData] = cpuIdentifier.current;
                    int current = cpuIdentifier.index;
                    // Each output char is the current key char XOR the data char XOR two fixed
                    // constants, truncated to 16 bits.
                    index[current] = (char) (int) ((long) (keyChar ^ storageManager[current]) ^ (int) (-919218910 ^ 0xa5335e13c935d522L)
                            ^ (char) (int) (56233 ^ 0xa5335e13c935d522L));
                    // Only this line advances the position; the reflected helpers leave index as
                    // it was.
                    cpuIdentifier.index = current + 1;
                    cipherState = (cipherSeed + 29) % 128;
                    continue;
                }
                // Rethrows the helper's own exception when reflection wrapped it, and the wrapper
                // itself otherwise.
                Throwable exceptionCause = failure.getCause();
                if (exceptionCause != null) {
                    throw exceptionCause;
                }
                throw failure;
            }
            // A 10-char obj yields a 10-char string. An empty obj yields an empty string, but the
            // key and table setup above still runs first.
            dataTarget[0] = new String(index);
        } catch (Throwable undeclared) {
            // Passes any failure on unchanged, checked exceptions included.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
