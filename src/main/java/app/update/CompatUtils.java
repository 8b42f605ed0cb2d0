/*
 * Mixes static helpers with an abstract callback contract for subclasses. The helpers cover
 * argument checks, attribute lookups that prefer AppCompatResources, reuse of pooled Room queries,
 * and trace and feature probes. The static trace fields cache reflection results, so the
 * reflective lookup runs only once. The abstract and no-op methods define hooks: can* checks over
 * tasks, results and their waiters, and callbacks for dragging views, whose concrete defaults do
 * nothing or return 0.
 */
package app.update;

import androidx.appcompat.widget.TintTypedArray;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.google.android.material.shape.ShapePath;

import androidx.room.RoomSQLiteQuery;

import features.ApiFeature;
import features.Feature;
import features.FeatureProvider;
import features.FeatureProviders;
import androidx.appcompat.content.res.AppCompatResources;
import results.AsyncResult;
import results.ResultListener;
import results.ResultWaiter;
import kotlin.jvm.internal.Intrinsics;
import tasks.ListenableTask;
import tasks.TaskListener;
import tasks.TaskWaiter;

public abstract class CompatUtils {
    public static ProviderFactory providerFactory;
    public static Field lookupField;
    public static boolean lookupFieldFetched;
    public static Class lookupClass;
    public static boolean lookupClassFetched;
    public static Field memberField;
    public static boolean memberFieldFetched;
    public static Field holderField;
    public static boolean holderFieldFetched;
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection together with isTagEnabledMethod and passed
     * to it on every reflective call.
     */
    public static long traceTagApp;
    /**
     * Stays null while Trace.isEnabled() works. It is set on the first reflective fallback; from
     * then on the direct call is skipped and this cached method is invoked.
     */
    public static Method isTagEnabledMethod;


    /**
     * Throws an {@link IllegalArgumentException} with {@code message} if {@code expression} is false.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Only negatives are rejected; zero passes.
     */
    public static void checkNonNegative(int delayValue) {
        if (delayValue < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Throws an {@link IndexOutOfBoundsException} if {@code i} (the to-index) is greater than the size {@code i2}.
     */
    public static final void checkToIndex(int i, int i2) {
        // Equal values pass: toIndex 5 with size 5 is allowed, while 6 throws with both numbers in
        // the message.
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }

    /**
     * Same lookup order as getColorStateList, but reads through the TintTypedArray's wrapped
     * array. When the resource id is 0 or AppCompat yields null, the wrapper's own
     * getColorStateList handles the index, as for a literal color.
     */
    public static ColorStateList getWrappedColorStateList(Context context, TintTypedArray wrapper, int i) {
        TypedArray typedArray = wrapper.getWrappedTypeArray();
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return wrapper.getColorStateList(i);
    }

    /**
     * Tries a referenced resource through AppCompatResources first. A missing attribute, a
     * resource id of 0 or a null result falls back to TypedArray.getColorStateList at the same
     * index.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same fallback order as getColorStateList, applied to drawables.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Takes the pooled RoomSQLiteQuery whose key is the smallest capacity at or above the request,
     * removes it from the pool and reinitialises it with the new SQL. For example, with pooled
     * keys 4 and 10, a request for capacity 6 takes the 10 entry. When no entry is large enough,
     * or the pool is empty, a new query comes from RoomSQLiteQuery.acquire.
     */
    public static RoomSQLiteQuery obtainQuery(int capacity, String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // Holding the pool map's lock makes the ceiling lookup and the removal one step for other
        // code that locks the same map, so two callers cannot take the same pooled query.
        synchronized (treeMap) {
            Map.Entry ceilingEntry = treeMap.ceilingEntry(capacity);
            RoomSQLiteQuery query3;
            if (ceilingEntry != null) {
                // reuse the smallest pooled query that is large enough
                treeMap.remove(ceilingEntry.getKey());

                query3 = (RoomSQLiteQuery) ceilingEntry.getValue();
                query3.getClass();
                query3.init(query, capacity);
                return query3;
            }
        }
        // Runs after the lock is released, so only the pool access itself is serialised.
        RoomSQLiteQuery query4 = RoomSQLiteQuery.acquire(query, capacity);
        return query4;
    }

    public static void checkProvidesNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Tries Trace.isEnabled() first. If the platform lacks that method (NoSuchMethodError or
     * NoClassDefFoundError), it calls Trace.isTagEnabled with TRACE_TAG_APP through reflection. An
     * exception thrown inside isTagEnabled is rethrown, wrapped in RuntimeException when it is not
     * already one; any other reflection failure is logged at verbose level and gives false.
     */
    public static boolean isTraceEnabled() {
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError unused) {
        }
        // fall back to reflection when Trace.isEnabled() is unavailable
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
            }
            return (Boolean) isTagEnabledMethod.invoke(null, new Object[]{traceTagApp});
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        }
        return false;
    }

    /**
     * Collects every ApiFeature whose name equals the argument, and throws if there is none.
     * Otherwise it returns true as soon as one match is supported by the framework or by the
     * provider.
     */
    public static boolean isFeatureAvailable(String name) {
        // reading the field makes sure the feature provider is initialized
        FeatureProvider provider = FeatureProviders.provider;
        Set<Feature> set = Collections.unmodifiableSet(ApiFeature.values);
        HashSet hashSet = new HashSet();
        for (Feature feature : set) {
            if (((ApiFeature) feature).name.equals(name)) {
                hashSet.add(feature);
            }
        }
        // Matching uses equals, so it is exact and case-sensitive; a name that differs from a
        // known feature only in case ends up here.
        if (hashSet.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(name));
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ApiFeature candidate = (ApiFeature) ((Feature) it.next());
            if (candidate.isSupportedByFramework() || candidate.isSupportedByProvider()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a font scale of exactly 1.3 counts as large, while 1.29 does
        // not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }



    public abstract void onValueChanged(TaskWaiter newValue, TaskWaiter current);

    public abstract void onStateUpdated(ResultWaiter newState, ResultWaiter current);

    public abstract void onValueAssigned(TaskWaiter value, Thread ownerThread) ;

    public abstract void onStateAssigned(ResultWaiter value, Thread ownerState);

    /**
     * Each can* hook takes a snapshot, a new value and the value expected before it; the subclass
     * decides the boolean result.
     */
    public abstract boolean canSwap(ListenableTask snapshot, TaskListener newValue, TaskListener previous);
    public abstract boolean canReplace(AsyncResult snapshot, ResultListener newState, ResultListener previouState);

    public abstract boolean canSwapObjects(ListenableTask snapshot, Object p0, Object previouState);

    public abstract boolean canReplaceObjects(AsyncResult snapshot, Object newState, Object p0);

    public abstract boolean canSwapValues(ListenableTask snapshot, TaskWaiter newValue, TaskWaiter p0);

    public abstract boolean canSwapFrames(AsyncResult snapshot, ResultWaiter newState, ResultWaiter p0);

    /**
     * The drag callbacks from here on have concrete defaults that do nothing or return 0, so
     * subclasses override only the ones they need.
     */
    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public abstract void onSwipe(ShapePath path, float velocityX, float angle);

    public void onIdle() {
    }

    public abstract void onViewMoved(View changedView, int left, int top);

    /**
     * A range of 0 is the default for both directions, here and in getViewVerticalDragRange.
     */
    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public void onViewPositionChanged(int left, int top) {
    }

    public abstract void onViewReleased(View changedView, float xvel, float yvel);

    public abstract boolean tryCaptureView(View child, int activePointerId);

    public abstract View findViewAt(int x);

    public abstract boolean isReady();

    public abstract void onDragStateChanged(int state);

}
