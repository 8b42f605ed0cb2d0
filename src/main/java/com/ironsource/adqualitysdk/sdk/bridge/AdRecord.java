/*
 * Builds and manages the trackers for one ad offer: each entry of an OfferConfig that is not
 * skipped becomes a CoreTracker, and each tracker's rules are turned into view tracking, layout
 * listeners or scheduled list tasks through the AdapterBase loader. loadAllAds is the main path:
 * it applies the offer metadata as the current ConfigParams, registers the loader and every
 * tracker in the offer's parameter context, wires up the rules, and stores each tracker in the
 * sessions list through runTasks. runTasks is one entry point for three operations, chosen by the
 * sum of its first two arguments; refresh uses it to tear every tracker down and getRequestKey
 * uses it to read the offer URL. The static counters stateA to stateD are shared by every instance
 * and by the static methods, and many methods rewrite them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdRecord {
    /**
     * Shared counters. Every update has the form (other counter + positive constant) % 128 and the
     * values start at 0 or 1, so each counter stays between 0 and 127. They belong to the class,
     * not to an instance, so calls on different records affect each other's counters.
     */
    public static int stateA;
    public static int stateB = 1;
    public static int stateC;
    public static int stateD = 1;
    /**
     * Counters that only branchCounter and branchIndex name here; no method in this class reads or
     * writes them.
     */
    public static int branchCounter;
    public static int branchIndex = 1;
    /**
     * Source characters for decodeString. It reads the entry at offset + position for each
     * character it produces, so every (offset, length) pair passed in must fall within this array.
     */
    public static final char[] charTable = {};

    /**
     * The event dispatcher passed in at construction, handed back by getAppConfig.
     */
    public final AdEventDispatcher dispatcher;
    /**
     * The offer configuration. It supplies the entries that become trackers, the parameter context
     * they register in, the metadata and the URLs the getters return.
     */
    public final OfferConfig offer;
    /**
     * The ad adapter. Its isReady decides whether metadata is passed on and whether trackers are
     * registered a second time, and its name, network type and SDK key back the getters.
     */
    public final AdapterBase loader;
    public final Interpreter interpreter;
    public final Context context;
    /**
     * Trackers built by loadAllAds. The add branch of runTasks is the only place in this class
     * that appends to this list, and ArrayList keeps duplicates, so adding the same tracker twice
     * stores it twice. Readers outside the release path should go through getTasks, which copies
     * the list under the instance lock.
     */
    public final ArrayList<CoreTracker> sessions;
    /**
     * The current ad unit parameters. setCurrentAdUnit writes this field under the instance lock,
     * and loadAllAds sets it from the offer metadata when that is present.
     */
    public ConfigParams params;

    public AdRecord(Context context, OfferConfig offer, AdEventDispatcher dispatcher, Interpreter interpreter, AdapterBase adProvider) {
        this.offer = offer;
        this.dispatcher = dispatcher;
        this.interpreter = interpreter;
        this.loader = adProvider;
        // Keeps the application context, not the caller's context, so the record can outlive an
        // Activity without holding a reference to it.
        this.context = context.getApplicationContext();
        // Starts empty; loadAllAds fills it one tracker at a time.
        this.sessions = new ArrayList<>();
    }

    // Selects the operation from the three arguments: releases all trackers, returns the offer URL,
    // or adds a tracker to the sessions.
    public static Object runTasks(Object[] args, int first, int second, int third) {
        // The formula reduces to first + second for any value of third. Write A = ~first and B =
        // ~second. The two bracketed terms are (A & third) | B and A & (B | ~third). Their OR is A
        // | B and their AND is A & B, so their sum is A + B = -first - second - 2. Then 305 *
        // (-first - second - 2) + 306 * (first + second) + 610 = first + second. With the callers
        // in this class: 1190865594 + -1190865594 = 0 adds a tracker, -198653517 + 198653518 = 1
        // releases, and -1388582175 + 1388582177 = 2 returns the URL.
        int mode = (~(first | ~third) | ~second) * 305 + ((~(first | second) | ~(first | third)) * 305 + (second * 306 + (first * 306 + 610)));
        String result = null;
        if (mode != 1) {
            if (mode != 2) {
                // Any mode other than 1 or 2 adds a tracker. args[0] must be the record and
                // args[1] the CoreTracker to store.
                AdRecord record = (AdRecord) args[0];
                CoreTracker tracker = (CoreTracker) args[1];
                int counter = stateA + 83;
                stateB = counter % 128;
                int parity = counter % 2;
                // Nothing checks for an existing entry, so adding the same tracker twice stores it
                // twice.
                record.sessions.add(tracker);
                if (parity == 0) {
                    throw null;
                }
            } else {
                AdRecord record = (AdRecord) args[0];
                int counter = stateA + 51;
                stateB = counter % 128;
                int parity = counter % 2;
                // Mode 2 expects args[0] to be the record and only reads from it. This is the only
                // branch that can return a non-null value; the add and release branches both
                // return null.
                OfferConfig offer = record.offer;
                if (parity == 0) {
                    offer.getUrl();
                    throw null;
                }
                result = offer.getUrl();
            }
        } else {
            // Mode 1 releases every tracker. For each one it flushes and resets, stops the view
            // tracking sender, unregisters its layout listener entry, cancels its scheduled task
            // and drops its analytics handler. Only after the loop does it hand the record to a
            // ListClearer, posted through MainThreadPoster.
            AdRecord record = (AdRecord) args[0];
            stateA = (stateB + 73) % 128;
            // Iterates the live sessions list rather than a getTasks copy. The loop itself never
            // adds or removes entries; a structural change to the list during this loop would make
            // the ArrayList iterator throw ConcurrentModificationException.
            Iterator<CoreTracker> iterator = record.sessions.iterator();
            stateB = (stateA + 103) % 128;
            while (iterator.hasNext()) {
                CoreTracker tracker = iterator.next();
                int counter = CoreTracker.stateB + 45;
                CoreTracker.stateA = counter % 128;
                int parity = counter % 2;
                tracker.flush();
                tracker.reset();
                if (parity != 0) {
                    CoreTracker.stateB = (CoreTracker.stateA + 111) % 128;
                    tracker.sender.stopTracking();
                    CoreTracker.stateB = (CoreTracker.stateA + 31) % 128;
                    throw null;
                }
                CoreTracker.stateB = (CoreTracker.stateA + 111) % 128;
                tracker.sender.stopTracking();
                CoreTracker.stateB = (CoreTracker.stateA + 31) % 128;
                // A tracker gets a registry entry only from a type 3 rule in loadAllAds, so
                // trackers without one skip this step.
                if (tracker.registryEntry != null) {
                    int entryCounter = CoreTracker.stateA + 79;
                    CoreTracker.stateB = entryCounter % 128;
                    if (entryCounter % 2 == 0) {
                        unregister(tracker.registryEntry);
                        tracker.registryEntry = null;
                        int zero = 75 / 0;
                    } else {
                        // Unregisters first and then clears the reference, so running the release
                        // again finds null and does not unregister twice.
                        unregister(tracker.registryEntry);
                        tracker.registryEntry = null;
                    }
                }
                TrackerTaskSchedule task = tracker.scheduledTask;
                // The task exists only if a type 4 rule ran for this tracker. Cancelling it and
                // clearing the reference keeps a second release from cancelling it again.
                if (task != null) {
                    task.cancel();
                    tracker.scheduledTask = null;
                }
                // Dropping the analytics handler also drops the BridgeCallbackAdapter set in
                // loadAllAds.
                tracker.analytics = null;
            }
            // The ListClearer receives the whole record. MainThreadPoster's method name describes
            // posting only when the caller is off the main thread.
            MainThreadPoster.postIfOffMainThread(new ListClearer(record));
        }
        return result;
    }

    /** The registry's unregister reaches its work reflectively; a failure there is rethrown as is. */
    private static void unregister(LayoutListenerHolder entry) {
        try {
            // Checked reflective failures from the registry pass through rethrow, so this helper
            // declares no checked exceptions.
            ViewCallbackRegistry.getInstance().unregister(entry);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    /**
     * Generic rethrow. The cast to T is unchecked and erased, so the original throwable, checked
     * or not, propagates unchanged. The declared RuntimeException return type lets callers write
     * throw rethrow(e), so the compiler sees that the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns a copy made under the instance lock. Callers such as dispatchEvent and loadAllAds
     * iterate the copy, so trackers added while they iterate are not seen and cannot disturb the
     * iteration. sessions is final and set in the constructor, so the copy branch is the one
     * normally taken.
     */
    public final synchronized ArrayList<CoreTracker> getTasks() {
        stateA = (stateB + 11) % 128;
        if (sessions != null) {
            return new ArrayList<>(sessions);
        }
        ArrayList<CoreTracker> list = new ArrayList<>();
        int counter = stateB + 87;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the chain from the given parameter up through its parents. Each step looks up the
     * parent in the offer entries by the current parameter's key and recurses on it, and recursion
     * stops when the lookup returns null. Example: if X's key maps to Y and Y's key maps to
     * nothing, the result is ScopeChain(X, ScopeChain(Y, null)). Because the only stop is a
     * missing entry, the entries must not form a cycle through their keys.
     */
    public final ScopeChain buildDependencyChain(AdParameter adParameter) {
        int counter = stateA + 107;
        stateB = counter % 128;
        int parity = counter % 2;
        ScopeChain scopeChain = null;
        if (parity == 0) {
            throw null;
        }
        if (adParameter != null) {
            AdParameter parent = offer.getEntries().get(adParameter.getKey());
            scopeChain = new ScopeChain(adParameter, buildDependencyChain(parent));
            stateB = (stateA + 113) % 128;
        }
        return scopeChain;
    }

    /**
     * Public entry that sets the current ad unit through the synchronized setter.
     */
    public final void assignAdUnit(ConfigParams configParams) {
        int counter = stateA + 65;
        stateB = counter % 128;
        int parity = counter % 2;
        setCurrentAdUnit(configParams);
        if (parity == 0) {
            throw null;
        }
        int next = stateB + 53;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Synchronized so that this write is ordered with the other synchronized members, getTasks and
     * isConnected, that run on the same lock.
     */
    public final synchronized void setCurrentAdUnit(ConfigParams configParams) {
        int counter = stateB = (stateA + 17) % 128;
        this.params = configParams;
        stateA = (counter + 113) % 128;
    }

    /**
     * Main setup path. The order matters: metadata first, then the loader is registered so rules
     * can reach it, then one tracker per entry is built and stored, and finally, if the loader is
     * ready, each tracker is registered again.
     */
    public final void loadAllAds() {
        try {
            // Metadata is optional. When present it becomes the current params, and it is passed
            // to AbstractSdkController only when the loader already reports ready.
            ConfigParams metadata = offer.getMetadata();
            if (metadata != null) {
                int counter = stateA + 97;
                stateB = counter % 128;
                int parity = counter % 2;
                assignAdUnit(metadata);
                if (parity == 0) {
                    boolean ready = loader.isReady();
                    int zero = 17 / 0;
                    if (ready) {
                        AbstractSdkController.unused(metadata);
                    }
                } else if (loader.isReady()) {
                    AbstractSdkController.unused(metadata);
                }
            }
            Context2 parameters = offer.getParameters();
            // Color.blue(0) is 0 and PointF.length(0, 0) is 0, so the loader's registration name
            // is read as 12 characters starting at offset 0 of charTable.
            int nameLength = Color.blue(0) + 12;
            float origin = PointF.length(0.0F, 0.0F);
            int nameOffset = origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1;
            char nameKey = (char) (4441 - KeyEvent.getDeadChar(0, 0));
            Object[] loaderName = new Object[1];
            decodeString(nameLength, nameOffset, nameKey, loaderName);
            // The loader is registered in the offer's parameter context under the decoded name, so
            // trackers whose contexts have this one as parent can reach it.
            parameters.register(((String) loaderName[0]).intern(), this.loader);
            // Walks every entry key. Skipped entries produce no tracker, and each other entry
            // produces exactly one.
            Iterator<String> iterator = offer.getEntries().keySet().iterator();
            while (iterator.hasNext()) {
                int counter = stateB + 7;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    String str = iterator.next();
                    offer.getEntries().get(str).isSkipped();
                    throw null;
                }
                String str = iterator.next();
                AdParameter adParameter = offer.getEntries().get(str);
                if (!adParameter.isSkipped()) {
                    // The chain gives the tracker its name, its variables and its rules.
                    ScopeChain dependencyChain = buildDependencyChain(adParameter);
                    Interpreter interpreter = this.interpreter;
                    AdapterBase loader = this.loader;
                    Context2 parentParameters = offer.getParameters();
                    CoreTracker coreTracker = new CoreTracker();
                    coreTracker.registryEntry = null;
                    coreTracker.scopeChain = dependencyChain;
                    // The tracker's own context has the offer's parameters as parent, and it is
                    // seeded with the chain's variables. The tracker is then registered in the
                    // parent context under the chain name, so a name lookup there returns this
                    // tracker.
                    HashMap<String, Object> values = new HashMap<>();
                    (coreTracker.parameters = new Context2(values, parentParameters, true)).setVariables(coreTracker.getScopeChain().getVariables());
                    parentParameters.register(dependencyChain.getName(), coreTracker);
                    // The interpreter and loader are shared with every tracker of this record; no
                    // tracker gets its own copy.
                    coreTracker.interpreter = interpreter;
                    coreTracker.adLoader = loader;
                    BridgeCallbackAdapter handler = new BridgeCallbackAdapter(coreTracker);
                    int trackerCounter = CoreTracker.stateB + 45;
                    CoreTracker.stateA = trackerCounter % 128;
                    if (trackerCounter % 2 != 0) {
                        throw null;
                    }
                    coreTracker.analytics = handler;
                    // The tracker's dispatcher is this record, which links the tracker back to the
                    // offer data and getters here.
                    coreTracker.dispatcher = this;
                    coreTracker.sender = new ViewTracker2();
                    int listLength = (KeyEvent.getMaxKeyCode() >> 16) + 27;
                    int listOffset = View.combineMeasuredStates(0, 0) + 9;
                    int listKey = 167 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] listName = new Object[1];
                    CoreTracker.decodeString(listLength, listOffset, false, listKey, "", listName);
                    // Each tracker starts with a fresh, empty list stored in its own context under
                    // a decoded name, so trackers never share that list.
                    coreTracker.parameters.put(((String) listName[0]).intern(), new ArrayList<>());
                    CoreTracker.stateA = (CoreTracker.stateB + 53) % 128;
                    // Applies every rule of the tracker's chain in order. A rule whose type
                    // matches none of the known types sets action to -1 and has no effect.
                    for (TrackerRule rule : coreTracker.getScopeChain().getRules()) {
                        CoreTracker.stateA = (CoreTracker.stateB + 85) % 128;
                        // A null exclusion list means nothing is excluded. An UNKNOWN ad type is
                        // never skipped, even when the list contains it.
                        List excluded = ListenerRegistry.getInstance().getExcludedAdTypes();
                        ISAdQualityAdType type = rule.getAdType();
                        if (excluded != null) {
                            int ruleCounter = CoreTracker.stateB + 53;
                            CoreTracker.stateA = ruleCounter % 128;
                            if (ruleCounter % 2 != 0) {
                                throw null;
                            }
                            // Ad types on this list are skipped
                            if (type != ISAdQualityAdType.UNKNOWN && excluded.contains(type)) {
                                continue;
                            }
                        }
                        CoreTracker.stateB = (CoreTracker.stateA + 53) % 128;
                        String ruleType = rule.getType();
                        int action;
                        // Switching on the hash and then confirming with equals keeps two types
                        // that share a hash from being confused; on a hash match with different
                        // text, action is -1.
                        switch (ruleType.hashCode()) {
                            case -1825565413: {
                                int[] chars = {};
                                Object[] name = new Object[1];
                                CoreTracker.decodeKey(false, chars, "", name);
                                if (ruleType.equals(((String) name[0]).intern())) {
                                    CoreTracker.stateB = (CoreTracker.stateA + 83) % 128;
                                    action = 3;
                                    break;
                                }
                                action = -1;
                                break;
                            }
                            case -1655966961: {
                                int length = 8 - Color.green(0);
                                int offset = TextUtils.lastIndexOf("", '0', 0) + 8;
                                int key = MotionEvent.axisFromString("") + 176;
                                Object[] name = new Object[1];
                                CoreTracker.decodeString(length, offset, false, key, "", name);
                                if (ruleType.equals(((String) name[0]).intern())) {
                                    CoreTracker.stateB = (CoreTracker.stateA + 83) % 128;
                                    action = 0;
                                    break;
                                }
                                action = -1;
                                break;
                            }
                            case -787751952: {
                                int[] chars = {};
                                Object[] name = new Object[1];
                                CoreTracker.decodeKey(true, chars, "", name);
                                if (ruleType.equals(((String) name[0]).intern())) {
                                    CoreTracker.stateB = (CoreTracker.stateA + 25) % 128;
                                    action = 2;
                                    break;
                                }
                                action = -1;
                                break;
                            }
                            case 3619493: {
                                int length = Color.red(0) + 4;
                                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2;
                                float distance = PointF.length(0.0F, 0.0F);
                                int key = 176 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                Object[] name = new Object[1];
                                CoreTracker.decodeString(length, offset, true, key, "", name);
                                if (ruleType.equals(((String) name[0]).intern())) {
                                    CoreTracker.stateB = (CoreTracker.stateA + 73) % 128;
                                    action = 1;
                                    break;
                                }
                                action = -1;
                                break;
                            }
                            case 1144592183: {
                                int[] chars = {};
                                Object[] name = new Object[1];
                                CoreTracker.decodeKey(true, chars, "", name);
                                if (ruleType.equals(((String) name[0]).intern())) {
                                    action = 4;
                                    break;
                                }
                                action = -1;
                                break;
                            }
                            default:
                                action = -1;
                                break;
                        }
                        // Action 0 starts tracking with state callbacks and an optional named
                        // binding; 1 tracks the view with result callbacks; 2 applies the rule
                        // through a tracker dispatch; 3 registers a layout listener entry; 4
                        // schedules a list task.
                        if (action != 0) {
                            if (action != 1) {
                                if (action != 2) {
                                    if (action != 3) {
                                        if (action == 4) {
                                            // The rule's list is resolved against the tracker's
                                            // context before the task is built. Each type 4 rule
                                            // replaces the tracker's scheduledTask reference with
                                            // a new schedule.
                                            Object[] ruleArgs = {rule};
                                            Class[] types = {Object.class};
                                            ArrayList items = coreTracker.resolveEntries((List) TrackerRule.dispatch(ruleArgs, 1057112624, -1057112624,
                                                    ((Integer) System.class.getMethod("identityHashCode", types)
                                                    .invoke(null, rule)).intValue()));
                                            TrackerListTask task = new TrackerListTask(coreTracker, items);
                                            CoreTracker.stateA = (CoreTracker.stateB + 79) % 128;
                                            coreTracker.scheduledTask = new TrackerTaskSchedule(task);
                                        }
                                    } else if (coreTracker.registryEntry == null) {
                                        Object[] entryArgs = new Object[2];
                                        entryArgs[0] = coreTracker;
                                        Object[] ruleArgs = {rule};
                                        Class[] types = {Object.class};
                                        entryArgs[1] = coreTracker.resolveEntries((List) TrackerRule.dispatch(ruleArgs, 1057112624, -1057112624,
                                                ((Integer) System.class.getMethod("identityHashCode", types)
                                                .invoke(null, rule)).intValue()));
                                        Class[] trackerTypes = {Object.class};
                                        coreTracker.registryEntry = (LayoutListenerHolder) CoreTracker.dispatch(entryArgs, 1613654137, -1613654130,
                                                ((Integer) System.class.getMethod("identityHashCode", trackerTypes)
                                                .invoke(null, coreTracker)).intValue());
                                        // The entry is registered with the shared
                                        // ViewCallbackRegistry; the release branch of runTasks
                                        // unregisters it through the same registry.
                                        ViewCallbackRegistry.getInstance().addCallback(coreTracker.registryEntry);
                                    }
                                } else {
                                    // Type 2 rules pass the tracker and the rule to a tracker
                                    // dispatch, then report the rule as applied under a decoded
                                    // name.
                                    Object[] ruleArgs = {coreTracker, rule};
                                    Class[] types = {Object.class};
                                    CoreTracker.dispatch(ruleArgs, 1970324960, -1970324956,
                                            ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, coreTracker))
                                            .intValue());
                                    int[] chars = {};
                                    Object[] name = new Object[1];
                                    CoreTracker.decodeKey(true, chars, "", name);
                                    coreTracker.onRuleApplied(((String) name[0]).intern(), rule);
                                }
                            } else {
                                // If the payload yields no JSON config, no tracking is started,
                                // but the rule is still reported as applied after this block.
                                JSONObject config = coreTracker.processPayload(rule.getConfig());
                                if (config != null) {
                                    String targetKey = rule.getTargetKey();
                                    ResultCallback onSuccess = new ResultCallback(coreTracker, true);
                                    CoreTracker.stateB = (CoreTracker.stateA + 29) % 128;
                                    ResultCallback onFailure = new ResultCallback(coreTracker, false);
                                    CoreTracker.stateB = (CoreTracker.stateA + 29) % 128;
                                    // With an empty target key the view is tracked without a
                                    // binding. With a key, a handler must be found for it;
                                    // otherwise only a debug message is logged and nothing is
                                    // tracked.
                                    boolean empty = TextUtils.isEmpty(targetKey);
                                    ViewTracker2 viewTracker = coreTracker.sender;
                                    if (!empty) {
                                        int branchCounter = CoreTracker.stateB + 15;
                                        CoreTracker.stateA = branchCounter % 128;
                                        if (branchCounter % 2 != 0) {
                                            coreTracker.getHandlerFor(targetKey);
                                            throw null;
                                        }
                                        // The binding pairs the tracker with the data source found
                                        // for the key and is passed alongside the callback
                                        // listener.
                                        DataSource target = coreTracker.getHandlerFor(targetKey);
                                        if (target != null) {
                                            TargetBinding binding = new TargetBinding();
                                            binding.tracker = coreTracker;
                                            binding.target = target;
                                            int bindCounter = CoreTracker.stateA + 75;
                                            CoreTracker.stateB = bindCounter % 128;
                                            if (bindCounter % 2 == 0) {
                                                Object[] callbackArgs = {coreTracker, onFailure, onSuccess};
                                                Class[] callbackTypes = {Object.class};
                                                viewTracker.trackViewWithCallback(config,
                                                        (ActivityEventListener) CoreTracker.dispatch(callbackArgs, 1439773770, -1439773765,
                                                        ((Integer) System.class.getMethod("identityHashCode", callbackTypes)
                                                        .invoke(null, coreTracker)).intValue()), binding);
                                                throw null;
                                            }
                                            // Both result callbacks are handed to a tracker
                                            // dispatch, which returns the ActivityEventListener
                                            // given to the sender; the false one is placed before
                                            // the true one.
                                            Object[] callbackArgs = {coreTracker, onFailure, onSuccess};
                                            Class[] callbackTypes = {Object.class};
                                            viewTracker.trackViewWithCallback(config,
                                                    (ActivityEventListener) CoreTracker.dispatch(callbackArgs, 1439773770, -1439773765,
                                                    ((Integer) System.class.getMethod("identityHashCode", callbackTypes)
                                                    .invoke(null, coreTracker)).intValue()), binding);
                                            int doneCounter = CoreTracker.stateB + 19;
                                            CoreTracker.stateA = doneCounter % 128;
                                            if (doneCounter % 2 != 0) {
                                                throw null;
                                            }
                                        } else {
                                            Object[] tagArgs = {coreTracker};
                                            Class[] tagTypes = {Object.class};
                                            // A missing handler is not an error here. A message
                                            // made of a decoded prefix, the key and a decoded
                                            // suffix is logged under a tag obtained from the
                                            // tracker.
                                            String tag = (String) CoreTracker.dispatch(tagArgs, -1389995755, 1389995764,
                                                    ((Integer) System.class.getMethod("identityHashCode", tagTypes)
                                                    .invoke(null, coreTracker)).intValue());
                                            StringBuilder builder = new StringBuilder();
                                            int[] chars = {};
                                            Object[] prefix = new Object[1];
                                            CoreTracker.decodeKey(false, chars, "", prefix);
                                            StringBuilder message = builder.append(((String) prefix[0]).intern())
                                                    .append(targetKey);
                                            int length = KeyEvent.keyCodeFromString("") + 10;
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            int offset = (threadTime < -1L ? -1
                                                    : threadTime == -1L ? 0 : 1) + 6;
                                            int key = (ViewConfiguration.getFadingEdgeLength() >> 16) + 160;
                                            Object[] suffix = new Object[1];
                                            CoreTracker.decodeString(length, offset, true, key, "", suffix);
                                            DebugLogger.log(tag, message.append(((String) suffix[0]).intern()).toString(), null);
                                        }
                                    } else {
                                        CoreTracker.stateA = (CoreTracker.stateB + 89) % 128;
                                        // Without a target key the sender's trackView is used,
                                        // which takes no binding.
                                        Object[] callbackArgs = {coreTracker, onFailure, onSuccess};
                                        Class[] callbackTypes = {Object.class};
                                        viewTracker.trackView(config,
                                                (ActivityEventListener) CoreTracker.dispatch(callbackArgs, 1439773770, -1439773765,
                                                ((Integer) System.class.getMethod("identityHashCode", callbackTypes)
                                                .invoke(null, coreTracker)).intValue()));
                                        int branchCounter = CoreTracker.stateB + 63;
                                        int next = branchCounter % 128;
                                        CoreTracker.stateA = next;
                                        if (branchCounter % 2 != 0) {
                                            int zero = 62 / 0;
                                        }
                                        next += 79;
                                        CoreTracker.stateB = next % 128;
                                    }
                                }
                                int length = 4 - TextUtils.indexOf("", "", 0);
                                int offset = 2 - ExpandableListView.getPackedPositionType(0L);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int key = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 175;
                                Object[] name = new Object[1];
                                CoreTracker.decodeString(length, offset, true, key, "", name);
                                coreTracker.onRuleApplied(((String) name[0]).intern(), rule);
                            }
                        } else {
                            // Type 0 rules. A null config skips the start, but the rule is still
                            // reported as applied.
                            JSONObject config = coreTracker.processPayload(rule.getConfig());
                            if (config != null) {
                                CoreTracker.stateA = (CoreTracker.stateB + 105) % 128;
                                String targetName = rule.getTargetName();
                                NamedTargetBinding binding;
                                // The binding is left null when the target name is empty or no
                                // handler exists for it; in the second case a debug message is
                                // logged. The start dispatch still runs with the null binding.
                                if (!TextUtils.isEmpty(targetName)) {
                                    CoreTracker.stateB = (CoreTracker.stateA + 115) % 128;
                                    DataSource target = coreTracker.getHandlerFor(targetName);
                                    if (target != null) {
                                        binding = new NamedTargetBinding();
                                        binding.tracker = coreTracker;
                                        binding.target = target;
                                        binding.name = targetName;
                                    } else {
                                        Object[] tagArgs = {coreTracker};
                                        Class[] tagTypes = {Object.class};
                                        String tag = (String) CoreTracker.dispatch(tagArgs, -1389995755, 1389995764,
                                                ((Integer) System.class.getMethod("identityHashCode", tagTypes)
                                                .invoke(null, coreTracker)).intValue());
                                        StringBuilder builder = new StringBuilder();
                                        int[] chars = {};
                                        Object[] prefix = new Object[1];
                                        CoreTracker.decodeKey(false, chars, "", prefix);
                                        StringBuilder message = builder.append(((String) prefix[0]).intern()).append(targetName);
                                        int length = 10 - (ViewConfiguration.getTouchSlop() >> 8);
                                        int offset = KeyEvent.keyCodeFromString("") + 7;
                                        int key = Gravity.getAbsoluteGravity(0, 0) + 160;
                                        Object[] suffix = new Object[1];
                                        CoreTracker.decodeString(length, offset, true, key, "", suffix);
                                        DebugLogger.log(tag, message.append(((String) suffix[0]).intern()).toString(), null);
                                        binding = null;
                                    }
                                } else {
                                    binding = null;
                                }
                                // Start arguments: the tracker, the JSON config, a false and a
                                // true StateCallback, and the binding, which may be null.
                                Object[] startArgs = new Object[5];
                                startArgs[0] = coreTracker;
                                startArgs[1] = config;
                                startArgs[2] = new StateCallback(coreTracker, false);
                                CoreTracker.stateA = (CoreTracker.stateB + 15) % 128;
                                startArgs[3] = new StateCallback(coreTracker, true);
                                startArgs[4] = binding;
                                CoreTracker.stateA = (CoreTracker.stateB + 15) % 128;
                                Class[] startTypes = {Object.class};
                                CoreTracker.dispatch(startArgs, -1961237421, 1961237429,
                                        ((Integer) System.class.getMethod("identityHashCode", startTypes).invoke(null, coreTracker))
                                        .intValue());
                            }
                            float maxVolume = AudioTrack.getMaxVolume();
                            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7;
                            int offset = Drawable.resolveOpacity(0, 0) + 7;
                            int key = ImageFormat.getBitsPerPixel(0) + 176;
                            Object[] name = new Object[1];
                            CoreTracker.decodeString(length, offset, false, key, "", name);
                            coreTracker.onRuleApplied(((String) name[0]).intern(), rule);
                            int next = CoreTracker.stateB + 69;
                            CoreTracker.stateA = next % 128;
                            if (next % 2 != 0) {
                                throw null;
                            }
                        }
                        CoreTracker.stateB = (CoreTracker.stateA + 93) % 128;
                    }
                    // Stores the tracker through runTasks. The selectors sum to 1190865594 +
                    // -1190865594 = 0, which picks the add branch whatever the identity hash is.
                    Object[] addArgs = {this, coreTracker};
                    Class[] addTypes = {Object.class};
                    runTasks(addArgs, 1190865594, -1190865594,
                            ((Integer) System.class.getMethod("identityHashCode", addTypes).invoke(null, this)).intValue());
                    stateB = (stateA + 33) % 128;
                }
            }
            OfferConfig config = this.offer;
            AdapterBase adapterBase = this.loader;
            // Runs under the instance lock, the same lock getTasks takes, and only when the loader
            // reports ready. Trackers were already registered in the offer context while being
            // built; here each one from a snapshot is registered again, under its chain name, in
            // the context that Context2.dispatchReflective returns for the offer's parameters.
            synchronized (this) {
                if (adapterBase.isReady()) {
                    Iterator<CoreTracker> trackerIterator = getTasks().iterator();
                    stateA = (stateB + 105) % 128;
                    while (trackerIterator.hasNext()) {
                        int counter = stateB + 47;
                        stateA = counter % 128;
                        if (counter % 2 == 0) {
                            CoreTracker coreTracker2 = trackerIterator.next();
                            Object[] holder = new Object[1];
                            Object[] args = new Object[1];
                            holder[0] = args[0] = config.getParameters();
                            Class[] types = {Object.class};
                            ((Context2) Context2.dispatchReflective(args, -378538211, 378538211,
                                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, holder))
                                    .intValue())).register(coreTracker2.getScopeChain().getName(), coreTracker2);
                            continue;
                        }
                        CoreTracker coreTracker2 = trackerIterator.next();
                        Object[] holder = new Object[1];
                        Object[] args = new Object[1];
                        holder[0] = args[0] = config.getParameters();
                        Class[] types = {Object.class};
                        ((Context2) Context2.dispatchReflective(args, -378538211, 378538211,
                                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, holder)).intValue()))
                                .register(coreTracker2.getScopeChain().getName(), coreTracker2);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // The reflective calls above declare checked exceptions. Everything caught is rethrown
            // unchanged through rethrow, so callers see the original type even though this method
            // declares none.
            throw rethrow(th);
        }
    }

    /**
     * Returns the offer's tracking URL; getId returns the same value.
     */
    public final String getAdUnitId() {
        stateB = (stateA + 73) % 128;
        String trackingUrl = this.offer.getTrackingUrl();
        stateB = (stateA + 47) % 128;
        return trackingUrl;
    }

    /**
     * Forwards the event name and values to every tracker in a snapshot, in list order. Trackers
     * added while the broadcast runs are not reached.
     */
    public final void dispatchEvent(String string, List<Object> objects) {
        int counter = stateA + 123;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            getTasks().iterator();
            throw null;
        }
        Iterator<CoreTracker> iterator = getTasks().iterator();
        while (iterator.hasNext()) {
            int next = stateB + 83;
            stateA = next % 128;
            if (next % 2 != 0) {
                iterator.next().reportBroadcast(string, objects);
                throw null;
            }
            iterator.next().reportBroadcast(string, objects);
        }
    }

    public final String getRequestKey() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        // The selectors sum to -1388582175 + 1388582177 = 2, so runTasks returns the offer URL.
        return (String) runTasks(args, -1388582175, 1388582177,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    // Decodes length characters of charTable starting at offset with the given key into out[0].
    public static void decodeString(int length, int offset, char key, Object[] out) {
        // Two passes. The first turns each table character into a long: a reflectively found
        // method maps the character, a second mixes the result with the position, a fixed long and
        // the key, and a third advances the cursor. The second pass narrows each long to a char
        // and builds the string. Each method is found once and cached in ReflectionCache.cache
        // under a fixed integer key, so later calls skip the lookup.
        try {
            DecodeByteCursor cursor = new DecodeByteCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                int position = cursor.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        if (index >= length) {
                            String str = new String(chars);
                            int counter = stateC + 119;
                            stateD = counter % 128;
                            if (counter % 2 == 0) {
                                throw null;
                            }
                            out[0] = str;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each computed value.
                        chars[index] = (char) (int) values[index];
                        try {
                            Object[] cursorArgs = new Object[2];
                            cursorArgs[1] = cursor;
                            cursorArgs[0] = cursor;
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(518145355);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.resolveClass(packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(518145355, method);
                            }
                            ((Method) method).invoke(null, cursorArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The table character is read only after the position check, so a length of 0
                // reads nothing and yields an empty string.
                stateC = (stateD + 59) % 128;
                char tableChar = charTable[offset + position];
                Map cache;
                Long mapped;
                try {
                    Object[] charArgs = {(int) tableChar};
                    cache = ReflectionCache.cache;
                    Object method = cache.get(122535423);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                (char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41)).getMethod("", int.class);
                        cache.put(122535423, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, charArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                int index = cursor.index;
                long value;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = -5478617949082614303L;
                    mixArgs[1] = (long) index;
                    mixArgs[0] = mapped;
                    Object method = cache.get(860552902);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) (android.os.Process.myTid() >> 22), 41 - TextUtils.getOffsetBefore("", 0));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = target.getMethod("", parameterTypes);
                        cache.put(860552902, method);
                    }
                    value = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                values[position] = value;
                try {
                    Object[] cursorArgs = new Object[2];
                    cursorArgs[1] = cursor;
                    cursorArgs[0] = cursor;
                    Object method = cache.get(518145355);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(-1 - TextUtils.indexOf("", '0', 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (byte) KeyEvent.getModifierMetaStateMask() + 42))
                                .getMethod("", Object.class, Object.class);
                        cache.put(518145355, method);
                    }
                    ((Method) method).invoke(null, cursorArgs);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // A failure in any reflective step leaves both loops. Method.invoke wraps the target's
            // exception in InvocationTargetException, so the cause is thrown when present, and the
            // error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the application context captured in the constructor, never the context the caller
     * passed in.
     */
    public final Context getContext() {
        stateB = (stateA + 115) % 128;
        return this.context;
    }

    public final void refresh() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = {this};
        Class[] types = {Object.class};
        // The selectors sum to -198653517 + 198653518 = 1, so runTasks releases every tracker of
        // this record.
        runTasks(args, -198653517, 198653518,
                ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
    }

    /**
     * Reads loader readiness under the instance lock, the same lock loadAllAds takes for its final
     * registration step.
     */
    public final synchronized boolean isConnected() {
        int counter = stateA + 87;
        stateB = counter % 128;
        boolean isReady;
        if (counter % 2 == 0) {
            isReady = this.loader.isReady();
            try {
                int zero = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            isReady = this.loader.isReady();
        }
        int next = stateB + 51;
        stateA = next % 128;
        if (next % 2 == 0) {
            return isReady;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final AdEventDispatcher getAppConfig() {
        int counter = stateB + 49;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return this.dispatcher;
    }

    /**
     * Returns the loader's network type; getPlatformId returns the same value.
     */
    public final String getNetworkType() {
        int counter = stateB + 101;
        stateA = counter % 128;
        int parity = counter % 2;
        AdapterBase adapterBase = this.loader;
        if (parity != 0) {
            adapterBase.getNetworkType();
            throw null;
        }
        return adapterBase.getNetworkType();
    }

    /**
     * Returns null when the loader's SDK key is null or empty, equals the first decoded string, or
     * equals the alternate decoded string. Otherwise it asks the offer for a value matching the
     * key, reading the key from the loader a second time.
     */
    public final String findAdUnitId() {
        int counter = stateA + 5;
        stateB = counter % 128;
        String str;
        if (counter % 2 == 0) {
            str = getConnectionInfo();
            boolean isEmpty = TextUtils.isEmpty(str);
            int zero = 24 / 0;
            if (isEmpty) {
                return null;
            }
        } else {
            str = getConnectionInfo();
            if (TextUtils.isEmpty(str)) {
                return null;
            }
        }
        // Each string compared here is decoded from charTable, with its length, offset and key
        // taken from fixed constants adjusted by system values.
        int length = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
        char key = (char) (15483 - View.getDefaultSize(0, 0));
        Object[] decoded = new Object[1];
        decodeString(length, offset, key, decoded);
        if (!((String) decoded[0]).intern().equals(str)) {
            int next = stateB + 109;
            stateA = next % 128;
            int parity = next % 2;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (parity != 0) {
                int altOffset = 6 - ViewConfiguration.getMaximumDrawingCacheSize() * 39;
                long uptimeMillis = SystemClock.uptimeMillis();
                char altKey = (char) (-1 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                Object[] alternate = new Object[1];
                decodeString(50 >> (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), altOffset, altKey, alternate);
                if (((String) alternate[0]).intern().equals(str)) {
                    return null;
                }
            } else {
                int altOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                long uptimeMillis = SystemClock.uptimeMillis();
                char altKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                Object[] alternate = new Object[1];
                decodeString(9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), altOffset, altKey, alternate);
                if (((String) alternate[0]).intern().equals(str)) {
                    return null;
                }
            }
            return this.offer.findMatchingValue(getConnectionInfo());
        }
        return null;
    }

    /**
     * The loader's SDK key, returned as is; findAdUnitId treats null or empty as having no ad
     * unit.
     */
    public final String getConnectionInfo() {
        int counter = stateB + 85;
        stateA = counter % 128;
        int parity = counter % 2;
        AdapterBase adapterBase = this.loader;
        String sdkKey;
        if (parity != 0) {
            sdkKey = adapterBase.getSdkKey();
            int zero = 42 / 0;
        } else {
            sdkKey = adapterBase.getSdkKey();
        }
        return sdkKey;
    }

    public final String getStoreKey() {
        try {
            stateB = (stateA + 75) % 128;
            Object[] holder = new Object[1];
            Object[] objArr = new Object[1];
            holder[0] = objArr[0] = this.offer;
            Class[] types = {Object.class};
            // The value is resolved from the offer by OfferConfig.resolveField, with selector pair
            // 1944065275 and -1944065274. The identity hash passed is that of the one-element
            // holder array, not of the offer.
            String str = (String) OfferConfig.resolveField(objArr, 1944065275, -1944065274,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, holder)).intValue());
            int counter = stateA + 67;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return str;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final String getStoreConfig() {
        try {
            int counter = stateB + 45;
            stateA = counter % 128;
            int parity = counter % 2;
            OfferConfig offerConfig = this.offer;
            String str;
            if (parity != 0) {
                Object[] args = {offerConfig};
                Class[] types = {Object.class};
                // Same resolver as getStoreKey but with selector pair -2121211849 and 2121211849,
                // and with the offer's own identity hash as the last argument.
                str = (String) OfferConfig.resolveField(args, -2121211849, 2121211849,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, offerConfig)).intValue());
                int zero = 93 / 0;
            } else {
                Object[] args = {offerConfig};
                Class[] types = {Object.class};
                str = (String) OfferConfig.resolveField(args, -2121211849, 2121211849,
                        ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, offerConfig)).intValue());
            }
            return str;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the offer's icon URL.
     */
    public final String getCurrentAdUnitKey() {
        int counter = stateA + 63;
        stateB = counter % 128;
        int parity = counter % 2;
        OfferConfig offerConfig = this.offer;
        if (parity == 0) {
            offerConfig.getIconUrl();
            throw null;
        }
        return offerConfig.getIconUrl();
    }

    // The name, id and platform of the network this record is for, as the core reports them.
    public final String getName() {
        return this.loader.getName();
    }

    /**
     * Alias of getAdUnitId, so it returns the offer's tracking URL.
     */
    public final String getId() {
        return getAdUnitId();
    }

    public final String getPlatformId() {
        return this.loader.getNetworkType();
    }
}
