/*
 * Completes the handling of one ad record for a pending request, unless the controller's init
 * string map already holds that record's store key. It queues a QUIET store-entry task, gets a
 * JSON object from a controller dispatch, puts a decoded flag key set to false into it, and stores
 * the object in the SDK info map. It then stores the tracker's script string (or null) in the init
 * string map, reports an init failure to the listener with a message built from the record, and
 * logs the script string. decodeChars turns a slice of cipherData into text through reflected
 * helpers cached in ClassCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask2 extends SafeRunnable {
	/**
	 * Static step counters kept modulo 128 and shared by every instance, so their values depend on
	 * earlier runs, not on this task.
	 */
	public static int runCounter;
	public static int runState = 1;
	public static final char[] cipherData = {};

	/**
	 * Supplies both the controller and the ad record that every step below reads.
	 */
	public final AdRequestTask request;

	public ReportTask2(AdRequestTask adQualityController2) {
		this.request = adQualityController2;
	}

	@Override
	public final void doWork() {
		// Every throwable raised below, checked ones included, is rethrown unchanged through
		// sneakyThrow, so doWork never wraps it.
		try {
			int next = runCounter + 67;
			runState = next % 128;
			int parity = next % 2;
			AdRequestTask task = this.request;
			if (parity == 0) {
				boolean known = AdQualityController.initStringMap(task.controller).containsKey(task.adRecord.getStoreConfig());
				int trap = 47 / 0;
				if (known) {
					return;
				}
			} else if (AdQualityController.initStringMap(task.controller).containsKey(task.adRecord.getStoreConfig())) {
				return;
			}
			RequestTracker store = AdQualityController.getStore(task.controller);
			Object[] args = new Object[2];
			AdRecord adUnit = task.adRecord;
			String key = adUnit.getStoreConfig();
			CacheEntry.ReportMode state = CacheEntry.ReportMode.QUIET;
			// The store entry task is queued with QUIET mode before the dispatch result is
			// fetched.
			MainThreadPoster.postIfOffMainThread(new StoreEntryTask(store, key, state));
			AdQualityController controller = task.controller;
			args[0] = controller;
			args[1] = adUnit;
			// The dispatch receives the controller and record in a two-element array, with the
			// current time truncated to int as the last argument; a result that is not a
			// JSONObject throws ClassCastException, which the outer catch rethrows.
			JSONObject object = (JSONObject) AdQualityController.dispatch(args, -1441438307, 1441438316, (int) System.currentTimeMillis());
			// A JSONException from put leaves this block and skips the counter update, but the
			// object is still stored in the SDK info map below.
			putFlag: {
				try {
					// The length, offset and tag for decodeChars come from platform calls on fixed
					// inputs rather than from literals.
					int fieldLength = 3 - KeyEvent.getDeadChar(0, 0);
					long threadTime = SystemClock.currentThreadTimeMillis();
					int fieldOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
					char fieldTag = (char) (31083 - TextUtils.getCapsMode("", 0, 0));
					Object[] fieldName = new Object[1];
					decodeChars(fieldLength, fieldOffset, fieldTag, fieldName);
					object.put(((String) fieldName[0]).intern(), false);
				} catch (JSONException e) {
					break putFlag;
				}
				runCounter = (runState + 29) % 128;
			}
			// The JSON object is stored under the record's store key and replaces any earlier
			// object for that key.
			AdQualityController.getSdkInfoMap(controller).put(adUnit.getStoreConfig(), object);
			RequestTracker tracker = AdQualityController.getStore(controller);
			String entryKey = adUnit.getStoreConfig();
			HashMap entries = tracker.trackers;
			CacheEntry entry;
			// A null trackers map and a missing key both end with a null entry, and so with a null
			// script value.
			if (entries != null) {
				entry = (CacheEntry) entries.get(entryKey);
			} else {
				entry = null;
			}
			String scriptValue;
			if (entry != null) {
				CacheEntry.phase = (CacheEntry.cycle + 1) % 128;
				scriptValue = entry.toScriptString(entry.data);
				CacheEntry.phase = (CacheEntry.cycle + 71) % 128;
			} else {
				scriptValue = null;
			}
			// Storing the value, even when it is null, marks this store key as handled for the
			// early-return check at the top.
			AdQualityController.initStringMap(controller).put(adUnit.getStoreConfig(), scriptValue);
			ISAdQualityInitListener listener = controller.getInitListener();
			// Each run that gets this far reports this error code to the init listener.
			ISAdQualityInitError error = ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK;
			StringBuilder builder = new StringBuilder();
			Object[] describeArgs = {adUnit};
			Class[] types = {Object.class};
			// The record's description comes from AdRecord.runTasks, which receives the record and
			// its identity hash code, obtained by reflection on System.
			StringBuilder builder1 = builder.append((String) AdRecord.runTasks(describeArgs, -1388582175, 1388582177,
					((Integer) System.class.getMethod("identityHashCode", types).invoke(null, adUnit)).intValue()));
			int length1 = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
			int offset1 = (ViewConfiguration.getTouchSlop() >> 8) + 3;
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			char tag1 = (char) (62569 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
			Object[] part1 = new Object[1];
			decodeChars(length1, offset1, tag1, part1);
			// The message is assembled as description, decoded text, network type, decoded text,
			// ad unit id and a final decoded text, in that order.
			StringBuilder builder2 = builder1.append(((String) part1[0]).intern()).append(adUnit.getNetworkType());
			int length2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 29;
			int offset2 = 16 - TextUtils.getOffsetAfter("", 0);
			char tag2 = (char) (TextUtils.indexOf("", '0') + 1);
			Object[] part2 = new Object[1];
			decodeChars(length2, offset2, tag2, part2);
			StringBuilder builder3 = builder2.append(((String) part2[0]).intern()).append(adUnit.findAdUnitId());
			int length3 = (android.os.Process.myPid() >> 22) + 9;
			int offset3 = 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
			char tag3 = (char) (53478 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
			Object[] part3 = new Object[1];
			decodeChars(length3, offset3, tag3, part3);
			listener.adQualitySdkInitFailed(error, builder3.append(((String) part3[0]).intern()).toString());
			long threadTime = SystemClock.currentThreadTimeMillis();
			int length4 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15;
			int offset4 = 54 - View.MeasureSpec.getMode(0);
			char tag4 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
			Object[] part4 = new Object[1];
			decodeChars(length4, offset4, tag4, part4);
			// The script value, which may be null, is logged under a decoded tag, and all three
			// trailing flags are passed as true.
			ErrorLogger.logThrowable(((String) part4[0]).intern(), scriptValue, null, true, true, true);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Decodes length characters of cipherData starting at offset and stores the text in result[0].
	public static void decodeChars(int length, int offset, char tag, Object[] result) {
		try {
			// Works in two passes: the first fills values with one long for each cipherData char,
			// and the second narrows each long to a char and builds the String. In both passes
			// state.index is advanced only by a reflected call that receives the state twice.
			DecodeState state = new DecodeState();
			long[] values = new long[length];
			state.index = 0;
			Throwable failure;
			while (true) {
				int position = state.index;
				if (position >= length) {
					char[] chars = new char[length];
					state.index = 0;
					while (true) {
						int charPosition = state.index;
						if (charPosition >= length) {
							result[0] = new String(chars);
							return;
						}
						chars[charPosition] = (char) (int) values[charPosition];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Map map = ClassCache.methodCache;
							// Each reflected helper is looked up once by class id and empty method
							// name, then cached in ClassCache.methodCache under a fixed integer
							// key that later calls reuse.
							Object method = map.get(518145355);
							if (method == null) {
								int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
								char packedPositionType = (char) ExpandableListView.getPackedPositionType(0L);
								float minVolume = AudioTrack.getMinVolume();
								method = ((Class) ClassCache.classFor(packedPositionGroup, packedPositionType,
										(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41))
										.getMethod("", Object.class, Object.class);
								map.put(518145355, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							failure = e1;
							break;
						}
					}
					break;
				}
				// Precondition: offset plus length must stay within cipherData, otherwise this
				// read throws ArrayIndexOutOfBoundsException.
				char encoded = cipherData[offset + position];
				Map map;
				Long mask;
				try {
					Object[] args = {(int) encoded};
					map = ClassCache.methodCache;
					Object method = map.get(122535423);
					if (method == null) {
						int classId = android.os.Process.getThreadPriority(0) + 20 >> 6;
						float maxVolume = AudioTrack.getMaxVolume();
						method = ((Class) ClassCache.classFor(classId, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
								Color.argb(0, 0, 0, 0) + 41)).getMethod("", int.class);
						map.put(122535423, method);
					}
					mask = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e1) {
					failure = e1;
					break;
				}
				// The decode call receives the mask, the current index and the tag, so the same
				// cipher char decodes differently at different positions or with different tags.
				int current = state.index;
				long decoded;
				try {
					Object[] args = new Object[4];
					args[3] = (int) tag;
					args[2] = -7907183487837607696L;
					args[1] = (long) current;
					args[0] = mask;
					Object method = map.get(860552902);
					if (method == null) {
						Class loaded = (Class) ClassCache.classFor(TextUtils.getOffsetBefore("", 0),
								(char) (android.os.Process.myPid() >> 22), 41 - KeyEvent.keyCodeFromString(""));
						Class[] types = new Class[4];
						Class<Long> longType = long.class;
						types[0] = longType;
						types[1] = longType;
						types[2] = longType;
						types[3] = int.class;
						method = loaded.getMethod("", types);
						map.put(860552902, method);
					}
					decoded = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e1) {
					failure = e1;
					break;
				}
				values[position] = decoded;
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = map.get(518145355);
					if (method == null) {
						method = ((Class) ClassCache.classFor(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
								(char) Drawable.resolveOpacity(0, 0), 41 - TextUtils.getTrimmedLength("")))
								.getMethod("", Object.class, Object.class);
						map.put(518145355, method);
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable e1) {
					failure = e1;
				}
				break;
			}
			// Any failed reflected call ends both loops; the cause of an InvocationTargetException
			// is rethrown in its place, so the caller sees the helper's own exception.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Throws any throwable unchecked by casting it to the inferred type parameter; it never
	 * returns, and the RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
