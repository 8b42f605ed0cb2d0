package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * Instances hold only the path cache; every other helper is static and works only on its arguments
 * and the static counters.
 */
public final class ReflectiveGraphWalker {
    /**
     * Every assignment to this and stepBase is a sum of the other counter and a positive constant
     * taken modulo 128, so both stay in 0..127; the parity of those sums picks between paired
     * branches in many methods.
     */
    public static int stepCounter;
    public static int stepBase = 1;
    /**
     * Paired with decodeBase in the same way as the step counters, but updated only by
     * decodeBlocks and decodeChars.
     */
    public static int decodeCounter;
    public static int decodeBase = 1;
    /**
     * decodeBlocks reads entries 0 to 17 of this table and passes each through a reflective lookup
     * to build its round keys.
     */
    public static final int[] codeTable = {};
    /**
     * Maps a RequestOptions (request config plus target class) to the MethodStack of field chains
     * that last led to a match; resolveGraph fills an entry after a successful walk and removes it
     * when replaying it stops matching.
     */
    public final HashMap graphCache;

    public ReflectiveGraphWalker() {
        // Thread priorities lie in -20..19, so priority + 20 is 0..39 and shifting right by 6
        // gives 0, which makes the length 12.
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
        int rotation = TextUtils.getTrimmedLength("") + 9;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the base is 248.
        int base = 248 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        // The decoded string is interned and then dropped; only the cache assignment below affects
        // the instance.
        decodeChars(length, rotation, true, base, "", out);
        ((String) out[0]).intern();
        graphCache = new HashMap<>();
    }

    /**
     * Wraps one member of a container as a traversal frame: a Collection source goes into items, a
     * Map into values, the member becomes the target and the previous holder the delegate. Any
     * other source type gives null. searchPath and traverseReference use it when descending into a
     * container's members.
     */
    public static ReflectiveValueHolder newTraversalFrame(Object obj, Object instance, ClassFieldHolder previous) {
        stepCounter = (stepBase + 13) % 128;
        // The Collection case is tested first, so an object that is both a Collection and a Map is
        // framed as a Collection.
        if (obj instanceof Collection) {
            ReflectiveValueHolder frame = new ReflectiveValueHolder<>();
            frame.items = (Collection) obj;
            frame.target = instance;
            frame.delegate = previous;
            int step = stepBase + 9;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return frame;
        }
        if (obj instanceof Map) {
            ReflectiveValueHolder frame = new ReflectiveValueHolder<>();
            frame.values = (Map) obj;
            frame.target = instance;
            frame.delegate = previous;
            return frame;
        }
        return null;
    }

    /**
     * Flattens a container into the list of objects to descend into; null means the value is not
     * descended into. A Collection is copied only when unlimitedDepth is set; a Map gives its
     * values followed by its keys only when unlimitedCount is set. For example, a map {k=v} with
     * unlimitedCount true yields [v, k], and a list with unlimitedDepth false yields null.
     */
    public static ArrayList collectChildren(Object obj, boolean unlimitedDepth, boolean unlimitedCount) {
        int step = stepBase + 115;
        int next = step % 128;
        stepCounter = next;
        ArrayList children = null;
        if (step % 2 != 0) {
            throw null;
        }
        if (obj instanceof Collection) {
            next += 39;
            stepBase = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (unlimitedDepth) {
                return new ArrayList<>((Collection) obj);
            }
        }
        // A Collection that was not copied above reaches this test too; unless it is also a Map it
        // ends with children still null.
        if (obj instanceof Map && unlimitedCount) {
            Map map = (Map) obj;
            children = new ArrayList<>(map.values());
            children.addAll(map.keySet());
        }
        return children;
    }

    /**
     * Replays one level of a cached path: starting at value, each Field in list is read in order
     * from the current object and a holder is chained onto the previous one. An empty list returns
     * previous unchanged. The Field objects come from a walk that already called
     * setAccessible(true) on them, which is what lets private fields be read here. Reflection
     * failures, including a null intermediate object, escape unchecked through rethrow, and
     * searchPath treats them as no match.
     */
    public static ClassFieldHolder followFieldPath(Object value, List list, ReflectiveValueHolder previous) {
        try {
            ClassFieldHolder current = previous;
            int step = stepCounter + 101;
            stepBase = step % 128;
            int parity = step % 2;
            Iterator it = list.iterator();
            if (parity == 0) {
                int ignored = 24 / 0;
            }
            while (it.hasNext()) {
                Field field = (Field) it.next();
                Object fieldValue;
                // A field declared as WeakReference or a subtype is followed to its referent, so
                // paths walk through weak references the same way traverseReference unwraps them.
                if (WeakReference.class.isAssignableFrom(field.getType())) {
                    int weakStep = stepBase + 93;
                    stepCounter = weakStep % 128;
                    if (weakStep % 2 != 0) {
                        ((WeakReference) field.get(value)).get();
                        throw null;
                    }
                    // A cleared reference gives null here, and the next field read on it then
                    // fails.
                    fieldValue = ((WeakReference) field.get(value)).get();
                    stepBase = (stepCounter + 73) % 128;
                } else {
                    fieldValue = field.get(value);
                }
                // The selector is first + second, here -2117131649 + 2117131649 = 0, which reaches
                // dispatch's last branch: a ReflectiveValueHolder for this field on the object
                // that owns it, linked to the holder built so far.
                current = (ClassFieldHolder) dispatch(new Object[]{field, value, current}, -2117131649, 2117131649,
                        (int) System.currentTimeMillis());
                // Moves on to the field's value (the referent for weak references) so the next
                // field in the list is read from it.
                value = fieldValue;
            }
            return current;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replays the path levels from index onward. Level 0 has already been followed from the root;
     * each later level is the field chain inside one member of the container that the current
     * holder's value refers to. For each member in order, the level's chain is followed from a
     * frame around that member, and the first member where this succeeds recurses to index + 1.
     * Reaching the end of the stack returns the holder; anything else returns null.
     */
    public static ClassFieldHolder searchPath(ClassFieldHolder holder, MethodStack stack, int index) {
        if (index < stack.stack.size()) {
            int step = stepBase + 45;
            stepCounter = step % 128;
            int parity = step % 2;
            ArrayList levels = stack.stack;
            if (parity == 0) {
                // The list of fields recorded for this level, in the same order the walk added
                // them.
                List list = (List) levels.get(index);
                Object value = holder.getValue();
                stepBase = (stepCounter + 73) % 128;
                // Both flags are true, so any Collection or Map expands; only a non-container
                // gives null.
                List collectChildren = collectChildren(value, true, true);
                stepCounter = (stepBase + 3) % 128;
                // The cached path expects a container at this point; if the value is not one, the
                // class is logged as a warning and the replay fails.
                if (collectChildren == null) {
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the length
                    // is 12.
                    int length = Color.rgb(0, 0, 0) + 16777228;
                    int rotation = Color.argb(0, 0, 0, 0) + 9;
                    int base = KeyEvent.normalizeMetaState(0) + 248;
                    Object[] tag = new Object[1];
                    decodeChars(length, rotation, true, base, "", tag);
                    String tagText = ((String) tag[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    int[] data = {};
                    // '0' has no mirrored form, so getMirror returns it unchanged (48) and the
                    // length is 37.
                    int messageLength = 85 - AndroidCharacter.getMirror('0');
                    Object[] message = new Object[1];
                    decodeBlocks(messageLength, data, message);
                    DebugLogger.warn(tagText, builder.append(((String) message[0]).intern()).append(value.getClass()).toString());
                    return null;
                }
                for (Object next : collectChildren) {
                    try {
                        // The exception handler also covers the recursive call, so an exception
                        // from a deeper level moves on to the next member.
                        ClassFieldHolder found = followFieldPath(next, list, newTraversalFrame(value, next, holder));
                        if (found != null) {
                            // The first member whose chain can be followed decides the result; if
                            // the deeper levels then return null, later members are not tried.
                            return searchPath(found, stack, index + 1);
                        }
                    } catch (Exception e) {
                        // a child whose cached path cannot be followed is skipped
                    }
                }
                stepBase = (stepCounter + 41) % 128;
                return null;
            }
            levels.get(index);
            Object value = holder.getValue();
            stepBase = (stepCounter + 73) % 128;
            collectChildren(value, true, true);
            stepCounter = (stepBase + 3) % 128;
            throw null;
        }
        // Every level has been replayed, so the holder reached is the answer.
        return holder;
    }

    /**
     * Applies the request's predicate to a holder; any exception thrown by the predicate counts as
     * no match.
     */
    public static boolean matchesPredicate(Query filter, ClassFieldHolder holder) {
        int step = stepCounter + 109;
        stepBase = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                return filter.test(holder);
            }
            filter.test(holder);
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Searches with a null target, so only static String fields can be read; reading an instance
     * field then throws and findMatchingStringField skips it.
     */
    public final String findStringField(Class clazz, String pattern) {
        int step = stepBase + 57;
        stepCounter = step % 128;
        int parity = step % 2;
        String findMatchingStringField = findMatchingStringField(null, clazz, pattern);
        if (parity != 0) {
            int ignored = 5 / 0;
        }
        int done = stepBase + 97;
        stepCounter = done % 128;
        if (done % 2 != 0) {
            throw null;
        }
        return findMatchingStringField;
    }

    /**
     * Searches the object's runtime class and its superclasses, reading instance and static fields
     * from obj; a null obj throws before any search.
     */
    public final String findStringValue(Object obj, String pattern) {
        int step = stepCounter + 91;
        stepBase = step % 128;
        if (step % 2 == 0) {
            findMatchingStringField(obj, obj.getClass(), pattern);
            throw null;
        }
        return findMatchingStringField(obj, obj.getClass(), pattern);
    }

    /**
     * Walks clazz and its superclasses, stopping before Object, and returns the first non-null
     * String field value that matches pattern in full. Within each class, fields are tried in
     * getDeclaredFields order, and subclass fields come before superclass fields. A null clazz or
     * no match returns null.
     */
    public static String findMatchingStringField(Object target, Class clazz, String pattern) {
        for (; clazz != null && !clazz.equals(Object.class); clazz = clazz.getSuperclass()) {
            stepCounter = (stepBase + 69) % 128;
            ArrayList arrayList = new ArrayList<>();
            // Only fields declared on this class are looked at here; inherited ones are reached
            // when the loop moves to the superclass.
            Field[] declaredFields = clazz.getDeclaredFields();
            for (int i = 0; i < declaredFields.length; i++) {
                stepBase = (stepCounter + 1) % 128;
                Field field = declaredFields[i];
                // The declared type must be exactly String, so fields typed as Object or
                // CharSequence are skipped even if they hold a String.
                if (field.getType().equals(String.class)) {
                    stepCounter = (stepBase + 71) % 128;
                    arrayList.add(field);
                    stepCounter = (stepBase + 101) % 128;
                }
                stepBase = (stepCounter + 69) % 128;
            }
            Field[] stringFields = (Field[]) arrayList.toArray(new Field[0]);
            for (int i = 0; i < stringFields.length; i++) {
                stepBase = (stepCounter + 27) % 128;
                Field field2 = stringFields[i];
                // Makes private fields readable; the change stays on these Field objects.
                field2.setAccessible(true);
                String str;
                try {
                    // Read failures, such as a null target for an instance field, and null values
                    // both move on to the next field.
                    str = (String) field2.get(target);
                    if (str == null) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                int check = stepCounter + 17;
                stepBase = check % 128;
                try {
                    if (check % 2 != 0) {
                        // matches() requires the whole value to match: the pattern \d+ accepts
                        // "123" but not "a123". The pattern is compiled again for each field, and
                        // a syntax error is caught below, so an invalid pattern simply never
                        // matches.
                        if (Pattern.compile(pattern).matcher(str).matches()) {
                            return str;
                        }
                        continue;
                    }
                    Pattern.compile(pattern).matcher(str).matches();
                } catch (Exception e) {
                    // invalid pattern: try the next field
                }
            }
        }
        // Reached when no class up to Object has a matching String field.
        return null;
    }

    /**
     * Tells whether the instance's runtime class belongs to one of the listed packages; a null
     * instance is never in the list.
     */
    public static boolean isInList(List allowedPackages, Object instance) {
        int step = stepCounter;
        stepBase = (step + 47) % 128;
        if (instance != null) {
            step += 49;
            stepBase = step % 128;
            int parity = step % 2;
            // The check uses the runtime class, so a subclass defined in another package is judged
            // by its own package.
            boolean isInAllowedPackage = ReflectionUtils.isInAllowedPackage(instance.getClass(), allowedPackages);
            if (parity == 0) {
                int ignored = 33 / 0;
            }
            return isInAllowedPackage;
        }
        return false;
    }

    /**
     * Returns the fields declared on clazz plus those of up to maxLevel superclasses. For maxLevel
     * 2 this is the class, its parent and its grandparent; 0 gives only the class's own fields. A
     * negative maxLevel never equals level, so the loop runs until getSuperclass returns null and
     * the whole hierarchy is included.
     */
    public static Field[] getFieldsUpTo(int maxLevel, Class clazz) {
        stepBase = (stepCounter + 91) % 128;
        // clazz must be non-null here; the null test in the loop only guards the superclass steps.
        Field[] declaredFields = clazz.getDeclaredFields();
        for (int level = 0; clazz != null && level != maxLevel; level++) {
            int step = stepBase + 15;
            stepCounter = step % 128;
            int parity = step % 2;
            clazz = clazz.getSuperclass();
            if (parity != 0) {
                int ignored = 46 / 0;
            }
            // Past Object the superclass is null; the loop header then ends the walk on the next
            // test.
            if (clazz == null) {
                continue;
            }
            // Each superclass's fields are appended after those already collected, so subclass
            // fields come first.
            declaredFields = ReflectionUtils.concatFields(declaredFields, clazz.getDeclaredFields());
            stepBase = (stepCounter + 113) % 128;
        }
        return declaredFields;
    }

    /**
     * Main lookup: it returns a holder for the first value reachable from obj that passes the
     * request's predicate, or null. A cached path is tried first. A miss, a failed replay or a
     * replay result that no longer passes the predicate leads to a full walk, and a full walk that
     * succeeds stores its path for the next call. Each outcome is logged with the elapsed
     * milliseconds.
     */
    public final <T> ClassFieldHolder<T> resolveGraph(Object obj, Owner requestConfig) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // The cache key combines the request with the object's runtime class, so the same
            // request on two classes keeps two separate paths.
            RequestOptions requestOptions = requestConfig.withType(obj.getClass());
            HashMap hashMap = this.graphCache;
            MethodStack methodStack = (MethodStack) hashMap.get(requestOptions);
            // Present only when an earlier walk succeeded for this request and class.
            if (methodStack != null) {
                int step = stepCounter + 85;
                stepBase = step % 128;
                if (step % 2 == 0) {
                    Object[] args = {this, obj, methodStack};
                    Class[] types = {Object.class};
                    dispatch(args, 1337179994, -1337179992,
                            ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
                    throw null;
                }
                Object[] args = {this, obj, methodStack};
                Class[] types = {Object.class};
                // Selector 1337179994 + -1337179992 = 2: replay the stored path from obj.
                ClassFieldHolder cached = (ClassFieldHolder) dispatch(args, 1337179994, -1337179992,
                        ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
                // The replayed value is checked again because the object's fields may now lead
                // somewhere that no longer passes the predicate.
                if (cached != null && matchesPredicate(requestConfig.getHandler(), cached)) {
                    Object[] logArgs = new Object[3];
                    logArgs[0] = cached;
                    logArgs[1] = obj;
                    StringBuilder builder = new StringBuilder();
                    int[] data = {};
                    int prefixLength = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                    Object[] prefix = new Object[1];
                    decodeBlocks(prefixLength, data, prefix);
                    StringBuilder message = builder.append(((String) prefix[0]).intern())
                            .append(System.currentTimeMillis() - currentTimeMillis);
                    int length = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int rotation = TextUtils.getTrimmedLength("") + 2;
                    int base = (ViewConfiguration.getPressedStateDuration() >> 16) + 261;
                    Object[] suffix = new Object[1];
                    decodeChars(length, rotation, true, base, "", suffix);
                    logArgs[2] = com.google.android.gms.internal.ads.OutlinedCalls.append(message, (String) suffix[0]);
                    // Selector -1838872543 + 1838872546 = 3: logs the source, the message and the
                    // found value at debug level.
                    dispatch(logArgs, -1838872543, 1838872546, (int) System.currentTimeMillis());
                    int done = stepBase + 97;
                    stepCounter = done % 128;
                    if (done % 2 != 0) {
                        throw null;
                    }
                    return cached;
                }
                int tagLength = KeyEvent.keyCodeFromString("") + 12;
                long threadTime = SystemClock.currentThreadTimeMillis();
                int tagRotation = 10 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                int tagBase = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 248;
                Object[] tag = new Object[1];
                decodeChars(tagLength, tagRotation, true, tagBase, "", tag);
                String tagText = ((String) tag[0]).intern();
                StringBuilder builder = new StringBuilder().append(obj);
                long uptimeMillis = SystemClock.uptimeMillis();
                int messageLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                int messageRotation = TextUtils.getOffsetAfter("", 0) + 5;
                int messageBase = 239 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] message = new Object[1];
                decodeChars(messageLength, messageRotation, true, messageBase, "", message);
                DebugLogger.warn(tagText, builder.append(((String) message[0]).intern()).toString());
                // Drops the stale path; the full walk below stores a new one only if it finds a
                // match.
                hashMap.remove(requestOptions);
            }
            Object[] args = new Object[5];
            args[0] = this;
            args[1] = obj;
            // Fresh walk state holding the visited objects, the path being recorded and the
            // matches. It is not marked consumed, so the walk stops at the first match.
            ObservableSet observableSet = new ObservableSet<>(requestConfig);
            args[2] = observableSet;
            // Depth 0 and no parent holder; at depth 0, Activity objects may be walked.
            args[3] = 0;
            args[4] = null;
            // Selector -55647217 + 55647218 = 1: walk obj's fields.
            ClassFieldHolder traverseReference = (ClassFieldHolder) dispatch(args, -55647217, 55647218, 0);
            if (traverseReference != null) {
                Object[] logArgs = new Object[3];
                logArgs[0] = traverseReference;
                logArgs[1] = obj;
                StringBuilder builder = new StringBuilder();
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int rotation = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int base = -16776976 - Color.rgb(0, 0, 0);
                Object[] prefix = new Object[1];
                decodeChars(length, rotation, false, base, "", prefix);
                StringBuilder timed = builder.append(((String) prefix[0]).intern())
                        .append(System.currentTimeMillis() - currentTimeMillis);
                int separatorLength = 4 - Color.red(0);
                int separatorRotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                int separatorBase = (ViewConfiguration.getTouchSlop() >> 8) + 224;
                Object[] separator = new Object[1];
                decodeChars(separatorLength, separatorRotation, true, separatorBase, "", separator);
                // The log includes how many objects the walk visited.
                StringBuilder counted = timed.append(((String) separator[0]).intern()).append(observableSet.getObjects().size());
                int[] data = {};
                int suffixLength = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] suffix = new Object[1];
                decodeBlocks(suffixLength, data, suffix);
                logArgs[2] = com.google.android.gms.internal.ads.OutlinedCalls.append(counted, (String) suffix[0]);
                dispatch(logArgs, -1838872543, 1838872546, (int) System.currentTimeMillis());
                // The path recorded during the walk is cached only on success, so failed walks are
                // retried in full on each call.
                hashMap.put(requestOptions, observableSet.getStore());
                int done = stepCounter + 39;
                stepBase = done % 128;
                if (done % 2 == 0) {
                    throw null;
                }
                return traverseReference;
            }
            // No match: the failure is logged with a null holder and nothing is cached.
            Object[] logArgs = new Object[3];
            logArgs[0] = null;
            logArgs[1] = obj;
            StringBuilder builder = new StringBuilder();
            int length = TextUtils.getOffsetBefore("", 0) + 13;
            int rotation = 5 - ExpandableListView.getPackedPositionGroup(0L);
            int base = TextUtils.getTrimmedLength("") + 240;
            Object[] prefix = new Object[1];
            decodeChars(length, rotation, false, base, "", prefix);
            StringBuilder timed = builder.append(((String) prefix[0]).intern())
                    .append(System.currentTimeMillis() - currentTimeMillis);
            int separatorLength = ImageFormat.getBitsPerPixel(0) + 5;
            float minVolume = AudioTrack.getMinVolume();
            int separatorRotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
            int separatorBase = 224 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] separator = new Object[1];
            decodeChars(separatorLength, separatorRotation, true, separatorBase, "", separator);
            StringBuilder counted = timed.append(((String) separator[0]).intern()).append(observableSet.getObjects().size());
            int[] data = {};
            int suffixLength = MotionEvent.axisFromString("") + 16;
            Object[] suffix = new Object[1];
            decodeBlocks(suffixLength, data, suffix);
            logArgs[2] = com.google.android.gms.internal.ads.OutlinedCalls.append(counted, (String) suffix[0]);
            dispatch(logArgs, -1838872543, 1838872546, (int) System.currentTimeMillis());
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a holder for every match reachable from obj under requestConfig, rather than only
     * the first. Nothing is read from or written to graphCache.
     */
    public final List<ClassFieldHolder> listReferences(Object obj, Owner requestConfig) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Object[] args = {this, obj, requestConfig};
        Class[] types = {Object.class};
        // Selector 1411819898 + -1411819894 = 4: a consuming walk whose recorded holders are
        // returned as a new list.
        return (List) dispatch(args, 1411819898, -1411819894,
                ((Integer) System.class.getMethod("", types).invoke(null, this)).intValue());
    }

    /**
     * Reads, from source, each field that the SDK settings list for targetClass and config, in the
     * order the settings return them. The first failure in the lookup, the iteration or a field
     * read stops the loop, logs a warning with the config's target class and targetClass, and
     * returns the values read up to that point.
     */
    public static List<Object> collectFieldValues(Class targetClass, Object source, MethodConfig config) {
        ArrayList<Object> arrayList = new ArrayList<>();
        failed: {
            Iterator<Field> it;
            try {
                // The SDK singleton and its settings must be available; a failure here falls
                // straight to the warning with an empty result.
                it = SdkHolder.getInstance().getSettings().matchingFields(targetClass, config).iterator();
            } catch (Throwable thrown) {
                break failed;
            }
            while (true) {
                boolean hasNext;
                try {
                    hasNext = it.hasNext();
                } catch (Throwable thrown) {
                    break failed;
                }
                // Normal exit: every matching field was read.
                if (!hasNext) {
                    stepBase = (stepCounter + 49) % 128;
                    return arrayList;
                }
                stepCounter = (stepBase + 57) % 128;
                try {
                    // No setAccessible call is made here, so private fields are readable only if
                    // the returned Field objects already allow it; otherwise the read throws and
                    // ends the loop.
                    arrayList.add(it.next().get(source));
                } catch (Throwable thrown) {
                    break failed;
                }
            }
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13;
        int rotation = View.MeasureSpec.getMode(0) + 9;
        int base = 248 - View.resolveSize(0, 0);
        Object[] tag = new Object[1];
        decodeChars(length, rotation, true, base, "", tag);
        String tagText = ((String) tag[0]).intern();
        StringBuilder builder = new StringBuilder();
        int[] data = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int prefixLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14;
        Object[] prefix = new Object[1];
        decodeBlocks(prefixLength, data, prefix);
        StringBuilder withConfig = builder.append(((String) prefix[0]).intern()).append(config.getTargetClass());
        int[] data1 = {};
        int separatorLength = 11 - Color.red(0);
        Object[] separator = new Object[1];
        decodeBlocks(separatorLength, data1, separator);
        StringBuilder withClass = withConfig.append(((String) separator[0]).intern()).append(targetClass);
        int[] data2 = {};
        int suffixLength = 6 - ExpandableListView.getPackedPositionType(0L);
        Object[] suffix = new Object[1];
        decodeBlocks(suffixLength, data2, suffix);
        DebugLogger.warn(tagText, withClass.append(((String) suffix[0]).intern()).toString());
        // The partial list is returned, not null, so callers cannot tell a failure from a short
        // result.
        return arrayList;
    }

    /**
     * Collects the distinct values that a ValueCollector predicate built from patterns accepts
     * anywhere in obj's reachable graph, up to maxCount as passed to the builder. Nothing is
     * cached, since the walk state is local.
     */
    public final List<String> collectStrings(Object obj, List<String> patterns, int maxCount) {
        Object[] args = new Object[5];
        args[0] = this;
        args[1] = obj;
        ValueCollector ba = new ValueCollector();
        // Both expansion flags are set so collections and maps are entered; setMaxCount(-1) is
        // passed unchanged to the builder.
        Owner requestConfig = new Owner.Builder().setUnlimitedDepth(true).setUnlimitedCount(true)
                .setMaxCount(-1).buildDefault(ba, patterns, maxCount);
        ObservableSet observableSet = new ObservableSet<>(requestConfig);
        args[2] = observableSet;
        // Consuming mode: traverseReference records each match and the walk continues instead of
        // stopping at the first one.
        observableSet.markConsumed();
        args[3] = 0;
        args[4] = null;
        // Selector 1 walk from obj at depth 0; its return value is ignored because results are
        // read from the state.
        dispatch(args, -55647217, 55647218, 0);
        // Items are the matched values recorded by traverseReference, copied into a new list.
        ArrayList arrayList = new ArrayList<>(observableSet.getItems());
        stepCounter = (stepBase + 13) % 128;
        return arrayList;
    }

    /**
     * Tries each regex in the array in order against obj's String fields and returns the first
     * value found; a null array or no match gives null.
     */
    public final String findFirstString(Object obj, JSONArray jSONArray) {
        if (jSONArray != null) {
            stepCounter = ((stepBase = (stepCounter + 79) % 128) + 41) % 128;
            int i = 0;
            // The pattern order decides the result: an earlier pattern wins even if a later one
            // matches a field declared earlier.
            while (i < jSONArray.length()) {
                int step = stepBase + 95;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    findStringValue(obj, jSONArray.optString(i));
                    throw null;
                }
                // optString turns each array element into text, so non-string entries are used as
                // their string form.
                String str = findStringValue(obj, jSONArray.optString(i));
                if (str != null) {
                    return str;
                }
                i++;
                stepBase = (stepCounter + 117) % 128;
            }
        }
        return null;
    }

    /**
     * Handles one holder during a walk. Values already visited or already collected give null. A
     * value that passes the predicate at an allowed depth is returned, and in consuming mode also
     * recorded. A weak reference whose referent is in an allowed package is followed into the
     * referent. A value outside the allowed packages is entered as a container, and a value inside
     * them has its own fields walked through dispatch.
     */
    public final ClassFieldHolder traverseReference(ClassFieldHolder holder, ObservableSet state, int depth) {
        Object value = holder.getValue();
        // Checked before anything else so that cycles and shared objects are not entered twice.
        boolean visited = state.getObjects().contains(value);
        ClassFieldHolder traverseReference = null;
        if (!visited) {
            stepCounter = (stepBase + 61) % 128;
            // In consuming mode a value already collected is not reported a second time.
            if (!state.getItems().contains(value)) {
                // isAboveMinimum keeps matches from being taken too close to the root; the
                // predicate runs only once that depth test passes.
                if (state.getOwner().isAboveMinimum(depth) && matchesPredicate(state.getOwner().getHandler(), holder)) {
                    int step = stepBase + 33;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        state.isConsumed();
                        throw null;
                    }
                    // Only consuming walks keep a record; in first-match mode the returned holder
                    // ends the search through the callers' checks.
                    if (state.isConsumed()) {
                        state.addListener(holder);
                        state.addItem(value);
                    }
                    // Returned in both modes; in consuming mode dispatch sees isConsumed and
                    // carries on with the next field.
                    return holder;
                }
                // Weak references are unwrapped here so the referent's fields are walked one depth
                // further down.
                if (value instanceof WeakReference) {
                    int step = stepBase + 45;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        ((WeakReference) value).get();
                        throw null;
                    }
                    Reference weakReference = (WeakReference) value;
                    // A cleared reference or a depth beyond the cap skips this step, and the
                    // reference object itself then goes through the package test below.
                    if (weakReference.get() != null && state.getOwner().reachesCap(depth)) {
                        Object referent = weakReference.get();
                        // Only referents whose class is in an allowed package are walked; others
                        // fall through to the checks below.
                        if (isInList(state.getOwner().getKeys(), referent)) {
                            Object[] args = new Object[5];
                            args[0] = this;
                            args[1] = weakReference.get();
                            args[2] = state;
                            int nextDepth = depth + 1;
                            args[3] = nextDepth;
                            args[4] = holder;
                            // Selector 1 on the referent at depth + 1, with this holder as the
                            // parent.
                            return (ClassFieldHolder) dispatch(args, -55647217, 55647218, nextDepth);
                        }
                    }
                }
                // Values outside the allowed packages are not walked field by field; they are
                // descended into only if they are containers.
                if (!isInList(state.getOwner().getKeys(), value)) {
                    // Marking the value visited is optional, controlled by isEnabled; null values
                    // are never added.
                    if (state.getOwner().isEnabled() && value != null) {
                        stepBase = (stepCounter + 77) % 128;
                        state.getObjects().add(value);
                    }
                    Owner owner = state.getOwner();
                    stepCounter = (stepBase + 19) % 128;
                    // The owner decides from depth whether collections (reachesThreshold) and maps
                    // (reachesLimit) may be expanded; anything else gives null and the loop below
                    // is skipped.
                    List collectChildren = collectChildren(value, owner.reachesThreshold(depth), owner.reachesLimit(depth));
                    int step = stepCounter + 79;
                    stepBase = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // The stack records one list of fields per level: level 0 is the chain from
                    // the root, and each container member starts a new level, which is the layout
                    // searchPath replays.
                    MethodStack stack = state.getStore();
                    if (collectChildren != null) {
                        for (Object next : collectChildren) {
                            ReflectiveValueHolder newTraversalFrame = newTraversalFrame(value, next, holder);
                            // Opens a new level for this member, so the fields walked inside it
                            // are appended to their own list.
                            int level = ++stack.depth;
                            ArrayList levels = stack.stack;
                            // The new list is inserted at the new depth index; dispatch selector 1
                            // appends to whatever list stack.depth points at.
                            levels.add(level, new ArrayList());
                            // Members stay at the same depth, so expanding a container does not
                            // use up the depth budget.
                            traverseReference = traverseReference(newTraversalFrame, state, depth);
                            // On a first-match hit the return happens before the pop below, so the
                            // level stays on the stack and becomes part of the cached path.
                            if (traverseReference != null && !state.isConsumed()) {
                                return traverseReference;
                            }
                            // Pops the level before the next member, so each member starts from
                            // the same stack shape.
                            levels.remove(stack.depth);
                            stack.depth--;
                        }
                    }
                    return traverseReference;
                }
                int step = stepCounter + 23;
                stepBase = step % 128;
                Object[] args = new Object[5];
                args[0] = this;
                args[1] = value;
                args[2] = state;
                int nextDepth = step % 2 == 0 ? depth >>> 1 : depth + 1;
                args[3] = nextDepth;
                args[4] = holder;
                traverseReference = (ClassFieldHolder) dispatch(args, -55647217, 55647218, nextDepth);
                return traverseReference;
            }
        }
        // Already visited: nothing new can be found here.
        return null;
    }

    // Runs the operation picked by the two selector arguments: walk an object's fields, replay a cached
    // path, log a result, list all matches, or create a field frame.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The selector arithmetic reduces, bit by bit, to first + second, so salt never changes
        // the branch. For example, -55647217 and 55647218 give 1, and -2117131649 and 2117131649
        // give 0.
        int notSalt = ~salt;
        int maskA = ~(notSalt | first);
        int maskB = ~(~first | second);
        int selector = (~(first | ~second) | maskB | maskA) * 764
                + ((~(notSalt | second) | maskB) * -1528 + ((second | maskA) * 764 + (second * -1527 + first * 765)));
        Object result = null;
        // Selector 1 walks the fields of target. It runs only if depth has not reached the owner's
        // count, the target is non-null and not yet visited, and the target is not an Activity
        // below depth 0. For each field, it appends the field to the current path level, wraps it
        // as a holder and passes it to traverseReference at the same depth. The first
        // non-consuming hit is returned with its field left on the path.
        if (selector == 1) {
            ReflectiveGraphWalker walker = (ReflectiveGraphWalker) args[0];
            Object target = args[1];
            ObservableSet state = (ObservableSet) args[2];
            int depth = ((Number) args[3]).intValue();
            ClassFieldHolder parent = (ClassFieldHolder) args[4];
            // Activities are walked only at depth 0 or less, so one reached through another
            // object's fields is not entered.
            if (depth != state.getOwner().getCount() && target != null && !state.getObjects().contains(target)
                    && (depth <= 0 || !(target instanceof Activity))) {
                // Marked visited before its fields are scanned, so a field that leads back to
                // target stops at the contains test.
                state.getObjects().add(target);
                Throwable error;
                walk: {
                    Field[] fields;
                    MethodStack stack;
                    int length;
                    try {
                        // A request-supplied observer decides which fields to scan; otherwise
                        // resolveValue(depth) sets how many superclasses getFieldsUpTo includes.
                        if (state.getOwner().getObserver() != null) {
                            fields = state.getOwner().getObserver().collectFields(target);
                        } else {
                            Class type = target.getClass();
                            fields = getFieldsUpTo(state.getOwner().resolveValue(depth), type);
                        }
                        // Fields are appended to the list at stack.depth, the level that
                        // traverseReference opened for the current container member (level 0 at
                        // the root).
                        stack = state.getStore();
                        length = fields.length;
                    } catch (Throwable thrown) {
                        error = thrown;
                        break walk;
                    }
                    for (int i = 0; i < length; i++) {
                        stepCounter = (stepBase + 31) % 128;
                        ClassFieldHolder found;
                        AccessibleObject field;
                        try {
                            Object[] frameArgs = new Object[3];
                            field = fields[i];
                            frameArgs[0] = field;
                            frameArgs[1] = target;
                            frameArgs[2] = parent;
                            // Made accessible before the holder is built and tested, and it stays
                            // accessible, which lets later replays through followFieldPath read
                            // it.
                            field.setAccessible(true);
                            ((List) stack.stack.get(stack.depth)).add(field);
                            // The field is on the path before the recursion, so fields found
                            // deeper are appended after it and the level lists the chain from the
                            // root in order.
                            found = walker.traverseReference((ClassFieldHolder) dispatch(frameArgs, -2117131649, 2117131649,
                                    (int) System.currentTimeMillis()), state, depth);
                            // On no match, or in consuming mode where matches are already
                            // recorded, the field is taken off the path and the next one is tried.
                            if (found == null || state.isConsumed()) {
                                ((List) stack.stack.get(stack.depth)).remove(field);
                                continue;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            break walk;
                        }
                        int step = stepCounter + 1;
                        stepBase = step % 128;
                        try {
                            if (step % 2 == 0) {
                                int ignored = 5 / 0;
                            }
                            return found;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break walk;
                        }
                    }
                    // No field led to a match.
                    return null;
                }
                // Any failure in field collection, path bookkeeping or the recursion ends this
                // object's scan with an error log, and the branch yields null.
                int tagLength = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                int tagRotation = TextUtils.indexOf("", "") + 9;
                int tagBase = 248 - TextUtils.indexOf("", "", 0, 0);
                Object[] tag = new Object[1];
                decodeChars(tagLength, tagRotation, true, tagBase, "", tag);
                String tagText = ((String) tag[0]).intern();
                int[] data = {};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int messageLength = 24 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] message = new Object[1];
                decodeBlocks(messageLength, data, message);
                DebugLogger.error(tagText, ((String) message[0]).intern(), error);
            }
            result = null;
        } else if (selector == 2) {
            Object source = args[1];
            MethodStack stack = (MethodStack) args[2];
            stepCounter = (stepBase + 33) % 128;
            ClassFieldHolder found;
            try {
                ClassFieldHolder start = followFieldPath(source, (List) stack.stack.get(0), null);
                found = searchPath(start, stack, 1);
            } catch (Exception e) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int tagLength = 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int tagRotation = 9 - TextUtils.getOffsetAfter("", 0);
                int tagBase = ImageFormat.getBitsPerPixel(0) + 249;
                Object[] tag = new Object[1];
                decodeChars(tagLength, tagRotation, true, tagBase, "", tag);
                String tagText = ((String) tag[0]).intern();
                int messageLength = TextUtils.indexOf("", "", 0, 0) + 35;
                int messageRotation = 31 - (ViewConfiguration.getTouchSlop() >> 8);
                int messageBase = 244 - View.resolveSizeAndState(0, 0, 0);
                Object[] message = new Object[1];
                decodeChars(messageLength, messageRotation, false, messageBase, "", message);
                DebugLogger.error(tagText, ((String) message[0]).intern(), e);
                return result;
            }
            int step = stepBase + 83;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            result = found;
        } else if (selector == 3) {
            ClassFieldHolder found = (ClassFieldHolder) args[0];
            Object source = args[1];
            String message = (String) args[2];
            int step = stepCounter + 31;
            stepBase = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (found != null) {
                int tagLength = TextUtils.getCapsMode("", 0, 0) + 12;
                int tagRotation = Color.blue(0) + 9;
                int tagBase = 248 - Color.red(0);
                Object[] tag = new Object[1];
                decodeChars(tagLength, tagRotation, true, tagBase, "", tag);
                String tagText = ((String) tag[0]).intern();
                StringBuilder builder = new StringBuilder().append(source);
                int separatorLength = 2 - View.getDefaultSize(0, 0);
                int separatorRotation = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                int separatorBase = (ViewConfiguration.getPressedStateDuration() >> 16) + 194;
                Object[] separator = new Object[1];
                decodeChars(separatorLength, separatorRotation, false, separatorBase, "", separator);
                StringBuilder withMessage = builder.append(((String) separator[0]).intern()).append(message);
                int[] data = {};
                int labelLength = (android.os.Process.myPid() >> 22) + 8;
                Object[] label = new Object[1];
                decodeBlocks(labelLength, data, label);
                DebugLogger.debug(tagText, withMessage.append(((String) label[0]).intern()).append(found.getValue()).toString());
            } else {
                int tagLength = 12 - TextUtils.getCapsMode("", 0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int tagRotation = 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int tagBase = AndroidCharacter.getMirror('0') + 200;
                Object[] tag = new Object[1];
                decodeChars(tagLength, tagRotation, true, tagBase, "", tag);
                String tagText = ((String) tag[0]).intern();
                StringBuilder builder = new StringBuilder().append(source);
                int separatorLength = 2 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int separatorRotation = 1 - Color.alpha(0);
                int separatorBase = (android.os.Process.myTid() >> 22) + 194;
                Object[] separator = new Object[1];
                decodeChars(separatorLength, separatorRotation, false, separatorBase, "", separator);
                DebugLogger.debug(tagText, builder.append(((String) separator[0]).intern()).append(message).toString());
                stepCounter = (stepBase + 87) % 128;
            }
        } else if (selector == 4) {
            Object[] walkArgs = new Object[5];
            walkArgs[0] = (ReflectiveGraphWalker) args[0];
            walkArgs[1] = args[1];
            Owner requestConfig = (Owner) args[2];
            ObservableSet observableSet = new ObservableSet<>(requestConfig);
            walkArgs[2] = observableSet;
            // Consuming mode must be set before the walk starts, or the walk would stop at the
            // first match and record nothing.
            observableSet.markConsumed();
            walkArgs[3] = 0;
            walkArgs[4] = null;
            dispatch(walkArgs, -55647217, 55647218, 0);
            result = new ArrayList<>(observableSet.getListeners());
            stepBase = (stepCounter + 3) % 128;
        } else {
            Field field = (Field) args[0];
            Object owner = args[1];
            ClassFieldHolder parent = (ClassFieldHolder) args[2];
            ReflectiveValueHolder frame = new ReflectiveValueHolder<>();
            result = frame;
            frame.field = field;
            frame.target = owner;
            frame.delegate = parent;
            int step = stepCounter + 27;
            stepBase = step % 128;
            if (step % 2 == 0) {
                int ignored = 35 / 0;
            }
        }
        return result;
    }

    /**
     * Reads the first field the SDK settings pick for valueType and config from source and returns
     * its value cast to T. If no field is configured, defaultValue is returned; if the lookup or
     * the read throws, a warning is logged and null is returned instead of defaultValue.
     */
    public static <T> T readFieldOrDefault(Class valueType, Object source, MethodConfig config, T defaultValue) {
        failed: {
            Field field;
            try {
                // Lookup failures, such as missing SDK settings, go to the warning path.
                field = SdkHolder.getInstance().getSettings().findFirstField(valueType, config);
            } catch (Throwable thrown) {
                break failed;
            }
            if (field == null) {
                stepBase = (stepCounter + 87) % 128;
                return defaultValue;
            }
            int step = stepCounter + 113;
            stepBase = step % 128;
            int parity = step % 2;
            try {
                Object value;
                if (parity == 0) {
                    value = field.get(source);
                    int ignored = 3 / 0;
                } else {
                    value = field.get(source);
                }
                // The cast is unchecked, so a field holding another type fails only where the
                // caller uses the result as T.
                return (T) value;
            } catch (Throwable thrown) {
                // the failure is logged below
            }
        }
        // Reached only after a failed lookup or read.
        int tagLength = 12 - View.resolveSizeAndState(0, 0, 0);
        int tagRotation = 8 - TextUtils.lastIndexOf("", '0', 0);
        int tagBase = (ViewConfiguration.getPressedStateDuration() >> 16) + 248;
        Object[] tag = new Object[1];
        decodeChars(tagLength, tagRotation, true, tagBase, "", tag);
        String tagText = ((String) tag[0]).intern();
        StringBuilder builder = new StringBuilder();
        int[] data = {};
        int prefixLength = Color.green(0) + 14;
        Object[] prefix = new Object[1];
        decodeBlocks(prefixLength, data, prefix);
        StringBuilder withConfig = builder.append(((String) prefix[0]).intern()).append(config.getTargetClass());
        int[] data1 = {};
        int separatorLength = 11 - View.resolveSizeAndState(0, 0, 0);
        Object[] separator = new Object[1];
        decodeBlocks(separatorLength, data1, separator);
        StringBuilder withClass = withConfig.append(((String) separator[0]).intern()).append(valueType);
        int[] data2 = {};
        int suffixLength = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] suffix = new Object[1];
        decodeBlocks(suffixLength, data2, suffix);
        DebugLogger.warn(tagText, withClass.append(((String) suffix[0]).intern()).toString());
        return null;
    }

    /**
     * Convenience form of resolveGraph: builds an Owner with the minimum depth unrestricted from
     * the given predicate, observer, priority keys and maximum depth. Results and paths are cached
     * as in resolveGraph under that Owner and value's class.
     */
    public final <T> ClassFieldHolder<T> resolveWith(Object value, Query filter, ResponseObserver observer, List<String> priorityKeys, int maxDepth) {
        ClassFieldHolder result = resolveGraph(value, new Owner.Builder().setUnlimitedMin(true)
                .build(filter, observer, priorityKeys, maxDepth));
        int step = stepCounter + 109;
        stepBase = step % 128;
        if (step % 2 == 0) {
            int ignored = 74 / 0;
        }
        return result;
    }

    // Decodes a block-encrypted string; the key schedule and rounds are looked up reflectively.
    public static void decodeBlocks(int length, int[] data, Object[] out) {
        // Decodes data into chars in blocks of two ints, each split into four chars, through 16
        // rounds and 18 round keys; the result is cut to length chars.
        try {
            BlockCipher state = new BlockCipher();
            char[] block = new char[4];
            // Two output chars per input int, so length must not exceed twice data.length or the
            // final String constructor throws.
            char[] chars = new char[data.length * 2];
            int[] table = codeTable;
            int[] discardedKeys = new int[18];
            Throwable error;
            decode: {
                // The first pass fills a separate array from the same table entries; only the
                // second pass's keys are used for decoding.
                for (int i = 0; i < 18; i++) {
                    decodeCounter = (decodeBase + 73) % 128;
                    int entry = table[i];
                    int key;
                    try {
                        Object[] keyArgs = {entry};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(122833333);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0),
                                    (char) TextUtils.getCapsMode("", 0, 0), 40 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("", int.class);
                            cache.put(122833333, method);
                        }
                        // The lookup method is resolved once and cached under a fixed id in
                        // ReflectionCache.methods, so later keys and calls reuse it.
                        key = (Integer) ((Method) method).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    discardedKeys[i] = key;
                }
                int[] keys = new int[18];
                int[] loadedKeys = new int[18];
                for (int i = 0; i < 18; i++) {
                    int entry = table[i];
                    int key;
                    try {
                        Object[] keyArgs = {entry};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(122833333);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(android.os.Process.myTid() >> 22,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.red(0) + 41))
                                    .getMethod("", int.class);
                            cache.put(122833333, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    loadedKeys[i] = key;
                }
                decodeBase = (decodeCounter + 71) % 128;
                // The 18 keys used for decoding; swapKeys is applied to them before and after each
                // block.
                System.arraycopy(loadedKeys, 0, keys, 0, 18);
                state.index = 0;
                while (true) {
                    int position = state.index;
                    // state.index is moved on only by the reflective advance call at the end of
                    // each block.
                    if (position >= data.length) {
                        break;
                    }
                    // Each int carries two chars in its high and low 16 bits; the pair at position
                    // and position + 1 forms one block, so data is read two ints at a time.
                    int first = data[position];
                    char c0 = block[0] = (char) (first >> 16);
                    char c1 = block[1] = (char) first;
                    position++;
                    int second = data[position];
                    char c2 = block[2] = (char) (second >> 16);
                    char c3 = block[3] = (char) second;
                    // The block's two 32-bit halves are rebuilt from the four chars.
                    state.left = (c0 << 16) + c1;
                    state.right = (c2 << 16) + c3;
                    BlockCipher.swapKeys(keys);
                    decodeCounter = (decodeBase + 9) % 128;
                    // Sixteen rounds: the left half is mixed with the round key, the round
                    // function gives a new value, and the halves swap.
                    for (int round = 0; round < 16; round++) {
                        decodeBase = (decodeCounter + 9) % 128;
                        // The key is XORed into state.left itself before mixing, so the swap below
                        // moves the keyed value to the right half.
                        int mixed = BlockCipher.mix(state.left ^= keys[round]);
                        int next;
                        try {
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = state;
                            roundArgs[2] = state;
                            roundArgs[1] = mixed;
                            roundArgs[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(10695560);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.resolveClass((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) - 1,
                                        (char) (-1 - MotionEvent.axisFromString("")),
                                        41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                cache.put(10695560, method);
                            }
                            // The round function is resolved reflectively and cached under its own
                            // id, like the key lookup.
                            next = (Integer) ((Method) method).invoke(null, roundArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = next;
                    }
                    // After the rounds, keys 16 and 17 are XORed into the halves, which change
                    // sides.
                    int left = state.left;
                    int right = state.right;
                    int newRight = left ^ keys[16];
                    state.right = newRight;
                    int newLeft = right ^ keys[17];
                    state.left = newLeft;
                    // Each half is split back into a high and a low char for output.
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    BlockCipher.swapKeys(keys);
                    // Output goes to chars[index * 2] through chars[index * 2 + 3].
                    int offset = state.index * 2;
                    chars[offset] = block[0];
                    chars[offset + 1] = block[1];
                    chars[offset + 2] = block[2];
                    chars[offset + 3] = block[3];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(1365438799);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                    40 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1365438799, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    decodeCounter = (decodeBase + 81) % 128;
                }
                // Only the first length chars are kept.
                out[0] = new String(chars, 0, length);
                return;
            }
            // Reflective calls wrap failures in InvocationTargetException, so its cause, when
            // present, is thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a shifted, rotated and optionally reversed string; each step is looked up reflectively.
    public static void decodeChars(int length, int rotation, boolean reverse, int shift, String str, Object[] out) {
        // Decodes str in three steps: each char gets shift added and goes through a reflective
        // transform, the result is rotated left by rotation, and then it is optionally reversed.
        try {
            int step = decodeBase + 93;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // The first length chars of str are read, so str must be at least length chars long.
            char[] charArray = str.toCharArray();
            CharCursor cursor = new CharCursor();
            // The output buffer has exactly length slots; rotation must lie in 0..length for the
            // arraycopy calls below.
            char[] chars = new char[length];
            cursor.position = 0;
            Throwable error;
            decode: {
                while (true) {
                    int index = cursor.position;
                    // The loop ends only once the reflective advance call has moved
                    // cursor.position to length.
                    if (index >= length) {
                        break;
                    }
                    decodeCounter = (decodeBase + 79) % 128;
                    // char arithmetic wraps modulo 65536, so shift can be any int; the raw input
                    // char is kept in cursor.current.
                    char shifted = chars[index] = (char) (shift + (cursor.current = charArray[index]));
                    Map cache;
                    char decoded;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = 287397560;
                        charArgs[0] = (int) shifted;
                        cache = ReflectionCache.methods;
                        Object method = cache.get(-730692012);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 41 - Color.red(0));
                            method = owner.getMethod("", int.class, int.class);
                            cache.put(-730692012, method);
                        }
                        // The transform takes the shifted code and a fixed second argument and
                        // returns the final char; its method is cached under its own id.
                        decoded = (Character) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // Overwrites the shifted value stored above with the transformed char.
                    chars[index] = decoded;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        // The advance method is found through the map obtained in the transform
                        // step above.
                        Object method = cache.get(-1658588331);
                        if (method == null) {
                            int blue = Color.blue(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.resolveClass(blue,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    TextUtils.getTrimmedLength("") + 41)).getMethod("", Object.class, Object.class);
                            cache.put(-1658588331, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                }
                // Left rotation by rotation: chars from rotation onward move to the front and the
                // first rotation chars move to the end. For length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                if (rotation > 0) {
                    cursor.offset = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int offset = cursor.offset;
                    // The first offset chars of the copy go to the tail of the buffer.
                    System.arraycopy(copy, 0, chars, length - offset, offset);
                    int remainder = cursor.offset;
                    // The remaining length - offset chars fill the front.
                    System.arraycopy(copy, remainder, chars, 0, length - remainder);
                }
                // Applied after rotation, so "cdeab" from the example above becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    decodeBase = (decodeCounter + 75) % 128;
                    while (true) {
                        int index = cursor.position;
                        if (index >= length) {
                            chars = reversed;
                            break;
                        }
                        // The position again moves only through the reflective advance call, as in
                        // the first loop.
                        reversed[index] = chars[length - index - 1];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-1658588331);
                            if (method == null) {
                                int doubleTap = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.resolveClass(doubleTap,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        40 - android.os.Process.getGidForName("")))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1658588331, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                // Built from the whole buffer, so the result is exactly length chars long.
                out[0] = new String(chars);
                return;
            }
            // As in decodeBlocks, the cause of a wrapped reflective failure is thrown instead of
            // the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast, so checked exceptions pass through undeclared; the
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
