/*
 * Coordinates the ad quality SDK's per-network connectors. It builds AdRecord connectors for ad
 * ids, loads networks through their key sources, tracks each load's state in a RequestTracker, and
 * reports initialization success or a connector-load timeout to the init listener. Most work is
 * handed to MainThreadPoster as posted or delayed tasks, so public methods usually return before
 * the work they start has run. Static helpers and the int-keyed dispatch switch forward to
 * instance methods. Shared collections are reached through synchronized accessors, while the
 * static state counters change without any lock. Log text and JSON keys come from two table-driven
 * string decoders.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityController {
	/**
	 * Alphabet for decodeWithKeyA. Before use, each entry is passed through a reflectively loaded
	 * int-to-char method, so the chars actually indexed are not the stored ones.
	 */
	public static char[] charsA;
	/**
	 * Turned by a reflective int method into the amount subtracted from every char that
	 * decodeWithKeyA produces.
	 */
	public static int seedA;
	public static boolean flagA;
	/**
	 * decodeWithKeyA goes on to decode only while flagB is true; initStaticFields sets it to true.
	 */
	public static boolean flagB;
	public static char[] charsB;
	/**
	 * Mapped reflectively to width, the column count of the decodeWithKeyB table, where row r and
	 * column c sit at index r * width + c.
	 */
	public static char keyCharB;
	/**
	 * stateIndexA to stateIndexD are static counters that most members advance modulo 128. They
	 * are shared by all instances and threads without locking. Their parity only chooses between
	 * two forms of the same step, and they are otherwise read only to compute their own next
	 * values.
	 */
	public static int stateIndexA;
	public static int stateIndexB;
	public static int stateIndexC;
	public static int stateIndexD;
	public static int branchToggle;
	public static int branchCounter;
	/**
	 * Set once by start while it holds the instance lock; after that, start only posts onReady.
	 */
	public boolean started = false;
	/**
	 * Live list of connectors. Passes over it work on copies from copyPendingList or
	 * copyConnectors, so records can be removed during a pass.
	 */
	public ArrayList connectors = new ArrayList<>();
	/**
	 * A separate list from connectors, returned by getConnectors under the controller lock.
	 */
	public final ArrayList connectorsCopy = new ArrayList<>();
	public Object activeSession;
	/**
	 * Maps a cache key to a JSON object built by wrapInJson from the adapter name. loadAd writes
	 * it, releaseLoadedConnectors reads it for recordLoaded, and getSdkInfoJson serializes it.
	 */
	public final HashMap sdkInfoMap = new HashMap<>();
	/**
	 * String key/value pairs that buildStatusJson copies into its nested JSON object.
	 */
	public final HashMap stringValues = new HashMap<>();
	/**
	 * One Interpreter shared by every AdRecord built in createConnectorFor.
	 */
	public final Interpreter helper = new Interpreter();
	/**
	 * Default Context2 that createConnectorFor passes into every OfferConfig.
	 */
	public Context2 config;
	/**
	 * Maps a unit key to a UrlFilter. A connector counts as loaded only when its key is present
	 * here and the filter allows appKey. Dispatch case 3 replaces the whole map.
	 */
	public Map loadStates;
	/**
	 * When true, notifyInitResult reports a connector-load timeout, but only while the store is
	 * not idle.
	 */
	public boolean hasInitError = false;
	/**
	 * Queue that receives one AdLoader job per loadAd call and returns a handle for it.
	 */
	public final EventDispatcher loader;
	public final AdEventDispatcher adManager;
	public final String appKey;
	/**
	 * Not final: destroy sets it to null after handing the old tracker to ClearStoreTask.
	 */
	public RequestTracker store;
	/**
	 * Receives the success or failure callback each time notifyInitResult runs.
	 */
	public final ISAdQualityInitListener initListener;

	static {
		stateIndexD = 1;
		stateIndexC = 1;
		// The decoders read charsA, seedA, charsB and keyCharB, so these tables must be filled
		// here before any decode call.
		initStaticFields();
		ImageFormat.getBitsPerPixel(0);
		TextUtils.indexOf("", '0');
		TextUtils.getCapsMode("", 0, 0);
		TextUtils.lastIndexOf("", '0');
		int step = stateIndexA + 85;
		stateIndexD = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Wires the event plumbing in order. adManager is created on the background handler and
	 * becomes the ErrorLogger sink. Then a ConfigLoader that holds a back reference to this
	 * controller is registered on it, which requires adManager to exist first. loadStates starts
	 * empty, so no connector counts as loaded until dispatch case 3 supplies a map.
	 */
	public AdQualityController(EventDispatcher loader, EventController director, String appKey, RequestTracker store, ISAdQualityInitListener initListener) {
		this.config = Context2.getDefault();
		this.loadStates = new HashMap();
		this.loader = loader;
		this.adManager = new AdEventDispatcher(MainThreadPoster.getBackgroundHandler(), director);
		ErrorLogger.setLogSink(adManager);
		ConfigLoader configLoader = new ConfigLoader();
		configLoader.adManager = this;
		adManager.registerEventHandler(configLoader);
		this.appKey = appKey;
		this.store = store;
		this.initListener = initListener;
	}

	/**
	 * Decides whether version falls within the range a record accepts. A match with a decoded
	 * constant allows at once, and an empty or null version is refused. Otherwise version must
	 * compare at or above getCurrentAdUnitKey and at or below getStoreKey, using the comparator
	 * reached through StringMatchUtils.dispatch (key plus check gives 1). For example, a result of
	 * -1 against the lower key returns false, and the upper key is never compared.
	 */
	public static boolean isAdAllowed(AdRecord adRecord, String version) {
		int step = stateIndexD + 123;
		stateIndexA = step % 128;
		if (step % 2 != 0) {
			byte shift = (byte) (ImageFormat.getBitsPerPixel(1) * 117);
			int length = 29 / (ViewConfiguration.getMaximumDrawingCacheSize() >> 20);
			Object[] decoded = new Object[1];
			decodeWithKeyB(shift, "", length, decoded);
			if (((String) decoded[0]).intern().equals(version)) {
				stateIndexA = (stateIndexD + 107) % 128;
				return true;
			}
		} else {
			byte shift = (byte) (ImageFormat.getBitsPerPixel(0) + 47);
			int length = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			Object[] decoded = new Object[1];
			decodeWithKeyB(shift, "", length, decoded);
			if (((String) decoded[0]).intern().equals(version)) {
				stateIndexA = (stateIndexD + 107) % 128;
				return true;
			}
		}
		// TextUtils.isEmpty also covers null, so the comparator never receives an empty or null
		// version.
		if (TextUtils.isEmpty(version)) {
			return false;
		}
		int step2 = stateIndexD + 87;
		stateIndexA = step2 % 128;
		if (step2 % 2 != 0) {
			((Integer) StringMatchUtils.dispatch(new Object[]{version, adRecord.getCurrentAdUnitKey()}, 1722204562, -1722204561,
					(int) System.currentTimeMillis())).intValue();
			throw null;
		}
		if (((Integer) StringMatchUtils.dispatch(new Object[]{version, adRecord.getCurrentAdUnitKey()}, 1722204562, -1722204561,
				(int) System.currentTimeMillis())).intValue() < 0) {
			return false;
		}
		stateIndexD = (stateIndexA + 89) % 128;
		// Above the upper bound the record refuses; results equal to zero at either bound are
		// accepted.
		if (((Integer) StringMatchUtils.dispatch(new Object[]{version, adRecord.getStoreKey()}, 1722204562, -1722204561,
				(int) System.currentTimeMillis())).intValue() > 0) {
			return false;
		}
		stateIndexA = (stateIndexD + 107) % 128;
		return true;
	}

	/**
	 * Static forwarder to createConnectorFor; it returns null when adId is null.
	 */
	public static AdRecord createAdForKey(AdQualityController controller, Context context, String adId, AdapterBase adapter) {
		int step = stateIndexD + 15;
		stateIndexA = step % 128;
		int parity = step % 2;
		AdRecord adRecord = controller.createConnectorFor(context, adId, adapter);
		if (parity != 0) {
			int trap = 4 / 0;
		}
		int step2 = stateIndexA + 51;
		stateIndexD = step2 % 128;
		if (step2 % 2 == 0) {
			throw null;
		}
		return adRecord;
	}

	/**
	 * Forwards to loadConnectorInBackground with the arguments reordered. The request runs later
	 * on the background thread, so returning does not mean the load has begun.
	 */
	public static void startAdLoadNow(Context context, AdQualityController controller, AdapterBase adapter, AdRecord adRecord, KeySource keySource,
			SafeRunnable onLoadComplete, String appKey, String sessionId, boolean reportLoad) {
		int step = stateIndexA + 23;
		stateIndexD = step % 128;
		if (step % 2 == 0) {
			controller.loadConnectorInBackground(context, appKey, sessionId, keySource, adRecord, reportLoad, adapter, onLoadComplete);
			throw null;
		}
		controller.loadConnectorInBackground(context, appKey, sessionId, keySource, adRecord, reportLoad, adapter, onLoadComplete);
		stateIndexD = (stateIndexA + 119) % 128;
	}

	/**
	 * Static forwarder to isConnectorLoaded, which needs both a loadStates entry and a filter that
	 * allows appKey.
	 */
	public static boolean isAdLoadable(AdQualityController controller, String unitKey) {
		int step = stateIndexA + 19;
		stateIndexD = step % 128;
		if (step % 2 == 0) {
			controller.isConnectorLoaded(unitKey);
			throw null;
		}
		boolean loaded = controller.isConnectorLoaded(unitKey);
		stateIndexA = (stateIndexD + 109) % 128;
		return loaded;
	}

	// Decodes an obfuscated string into out[0].
	public static void decodeWithKeyA(int offset, String encoded, Object[] out) {
		// Every failure inside, including reflective ones, leaves through rethrow unchecked, so
		// callers declare no exceptions.
		try {
			int step = stateIndexB + 47;
			int next = step % 128;
			stateIndexC = next;
			if (step % 2 == 0) {
				int trap = 24 / 0;
			}
			next += 13;
			stateIndexB = next % 128;
			byte[] bytes = encoded.getBytes("");
			// This loop never changes the cursor's index. A reflectively loaded method advances
			// it, so the loop ends only when that method moves index up to length.
			DecodeCursor cursor = new DecodeCursor();
			char[] alphabet = charsA;
			Throwable failure;
			failed: {
				// When an alphabet exists, each char is replaced by the result of a reflective
				// int-to-char method before decoding. The method is looked up once and cached in
				// ReflectionCache.methodCache under a fixed int key.
				if (alphabet != null) {
					int length = alphabet.length;
					char[] mappedAlphabet = new char[length];
					stateIndexC = (stateIndexB + 67) % 128;
					for (int index = 0; index < length; index++) {
						char value = alphabet[index];
						char mapped;
						try {
							Object[] args = {(int) value};
							Map cache = ReflectionCache.methodCache;
							Object method = cache.get(122475841);
							// On a cache miss, the class is loaded and its one-int method fetched,
							// then stored so later calls skip the lookup.
							if (method == null) {
								float zeroLength = PointF.length(0.0F, 0.0F);
								method = ((Class) ReflectionCache.loadClass(zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1,
										(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
										41 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class);
								cache.put(122475841, method);
							}
							mapped = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							// A failure in the mapping leaves the labeled block, and the code
							// after it rethrows that failure's cause if it has one, otherwise the
							// failure itself.
							failure = thrown;
							break failed;
						}
						mappedAlphabet[index] = mapped;
					}
					alphabet = mappedAlphabet;
				}
				// The seed also goes through a cached reflective method to produce the shift
				// subtracted from every output char.
				int seed = seedA;
				int shift;
				try {
					Object[] args = {seed};
					Map cache = ReflectionCache.methodCache;
					Object method = cache.get(122565214);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
								(char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
								41 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
						cache.put(122565214, method);
					}
					shift = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					failure = thrown;
					break failed;
				}
				if (!flagB) {
					boolean flag = flagA;
					throw null;
				}
				int step2 = stateIndexC + 19;
				stateIndexB = step2 % 128;
				int parity = step2 % 2;
				// The output has one char per input byte, and cursor.length records that count for
				// the loop bound.
				char[] chars = new char[cursor.length = bytes.length];
				cursor.index = 0;
				while (true) {
					int index = cursor.index;
					int end = cursor.length;
					if (index >= end) {
						out[0] = new String(chars);
						return;
					}
					end--;
					// Input is read back to front: output position i takes byte length - 1 - i,
					// adds offset to index the alphabet, and subtracts shift. For length 4,
					// position 0 reads byte 3 and position 3 reads byte 0.
					chars[index] = (char) (alphabet[bytes[end - index] + offset] - shift);
					try {
						// The cursor is passed as both arguments to the cached advancing method; a
						// failure here breaks out to the rethrow below.
						Object[] args = new Object[2];
						args[1] = cursor;
						args[0] = cursor;
						Map cache = ReflectionCache.methodCache;
						Object method = cache.get(-1176441533);
						if (method == null) {
							int combineMeasuredStates = View.combineMeasuredStates(0, 0);
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							method = ((Class) ReflectionCache.loadClass(combineMeasuredStates,
									(char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
									(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40))
									.getMethod("", Object.class, Object.class);
							cache.put(-1176441533, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break;
					}
				}
			}
			// Method.invoke wraps exceptions from the target, so the underlying cause is rethrown
			// in preference to the wrapper.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Decodes an obfuscated string of the given length into out[0].
	public static void decodeWithKeyB(byte shift, String encoded, int length, Object[] out) {
		// Reflective failures inside are rethrown unchecked, with any wrapped cause preferred, in
		// the same way as decodeWithKeyA.
		try {
			// The input is consumed as chars, two at a time, up to the requested length rather
			// than the string's own length.
			char[] input = encoded.toCharArray();
			PairCursor cursor = new PairCursor();
			char[] alphabet = charsB;
			Throwable failure;
			failed: {
				// Each alphabet char is mapped through a cached reflective int-to-char method
				// before any table lookup.
				if (alphabet != null) {
					int size = alphabet.length;
					char[] mappedAlphabet = new char[size];
					stateIndexC = (stateIndexB + 79) % 128;
					for (int index = 0; index < size; index++) {
						char value = alphabet[index];
						char mapped;
						try {
							Object[] args = {(int) value};
							Map cache = ReflectionCache.methodCache;
							Object method = cache.get(122714169);
							if (method == null) {
								int slop = ViewConfiguration.getWindowTouchSlop() >> 8;
								long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
								method = ((Class) ReflectionCache.loadClass(slop,
										(char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
										(ViewConfiguration.getTapTimeout() >> 16) + 41)).getMethod("", int.class);
								cache.put(122714169, method);
							}
							mapped = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break failed;
						}
						mappedAlphabet[index] = mapped;
					}
					alphabet = mappedAlphabet;
				}
				// keyCharB is mapped reflectively to width, the number of columns in the alphabet
				// table that the pair rules below index.
				char key = keyCharB;
				char width;
				try {
					Object[] args = {(int) key};
					Map cache = ReflectionCache.methodCache;
					Object method = cache.get(122714169);
					if (method == null) {
						int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
						float maxVolume = AudioTrack.getMaxVolume();
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						method = ((Class) ReflectionCache.loadClass(absoluteGravity,
								(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
								(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42))
								.getMethod("", int.class);
						cache.put(122714169, method);
					}
					width = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					failure = thrown;
					break failed;
				}
				// An odd length leaves the last char outside the pairs, and it is only shifted.
				// For length 7, pairedLength is 6 and result[6] = input[6] - shift.
				char[] result = new char[length];
				int pairedLength;
				if (length % 2 != 0) {
					pairedLength = length - 1;
					result[pairedLength] = (char) (input[pairedLength] - shift);
				} else {
					pairedLength = length;
				}
				// Pairs are handled at even positions. The cursor carries each pair's chars, and
				// the resolvers that receive the cursor supply the rows and columns read below.
				if (pairedLength > 1) {
					cursor.position = 0;
					while (true) {
						int position = cursor.position;
						if (position >= pairedLength) {
							break;
						}
						stateIndexC = (stateIndexB + 43) % 128;
						char first = input[position];
						cursor.firstChar = first;
						int nextPosition = position + 1;
						char second = input[nextPosition];
						cursor.secondChar = second;
						// Identical chars in a pair are only shifted, with no table lookup.
						if (first == second) {
							result[position] = (char) (first - shift);
							result[nextPosition] = (char) (second - shift);
						} else {
							Map cache;
							int resolvedColumn;
							// A cached 13-argument reflective resolver returns a column for the
							// pair. The cursor's row and column fields read afterwards are not set
							// in this method, so they come from the resolver calls that receive
							// the cursor.
							try {
								Object[] args = new Object[13];
								args[12] = cursor;
								args[11] = (int) width;
								args[10] = cursor;
								args[9] = cursor;
								args[8] = (int) width;
								args[7] = cursor;
								args[6] = cursor;
								args[5] = (int) width;
								args[4] = cursor;
								args[3] = cursor;
								args[2] = (int) width;
								args[1] = cursor;
								args[0] = cursor;
								cache = ReflectionCache.methodCache;
								Object method = cache.get(-707600991);
								if (method == null) {
									Class resolverClass = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1,
											(char) (android.os.Process.myPid() >> 22),
											TextUtils.lastIndexOf("", '0') + 42);
									Class[] types = new Class[13];
									types[0] = Object.class;
									types[1] = Object.class;
									Class<Integer> intType = int.class;
									types[2] = intType;
									types[3] = Object.class;
									types[4] = Object.class;
									types[5] = intType;
									types[6] = Object.class;
									types[7] = Object.class;
									types[8] = intType;
									types[9] = Object.class;
									types[10] = Object.class;
									types[11] = intType;
									types[12] = Object.class;
									method = resolverClass.getMethod("", types);
									cache.put(-707600991, method);
								}
								resolvedColumn = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break failed;
							}
							int secondColumn = cursor.secondColumn;
							// When the resolved column equals the second char's column, a cached
							// 11-argument resolver gives the first output index. The second output
							// is the second char's own cell, secondRow * width + secondColumn.
							if (resolvedColumn == secondColumn) {
								stateIndexB = (stateIndexC + 29) % 128;
								int resolvedIndex;
								try {
									Object[] args = new Object[11];
									args[10] = cursor;
									args[9] = (int) width;
									args[8] = cursor;
									args[7] = (int) width;
									args[6] = (int) width;
									args[5] = cursor;
									args[4] = cursor;
									args[3] = (int) width;
									args[2] = (int) width;
									args[1] = cursor;
									args[0] = cursor;
									Object method = cache.get(1018245111);
									if (method == null) {
										Class resolverClass = (Class) ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
												(char) (ViewConfiguration.getTapTimeout() >> 16),
												40 - TextUtils.lastIndexOf("", '0'));
										Class[] types = new Class[11];
										types[0] = Object.class;
										types[1] = Object.class;
										Class<Integer> intType = int.class;
										types[2] = intType;
										types[3] = intType;
										types[4] = Object.class;
										types[5] = Object.class;
										types[6] = intType;
										types[7] = intType;
										types[8] = Object.class;
										types[9] = intType;
										types[10] = Object.class;
										method = resolverClass.getMethod("", types);
										cache.put(1018245111, method);
									}
									resolvedIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable thrown) {
									failure = thrown;
									break failed;
								}
								int secondIndex = cursor.secondRow * width + cursor.secondColumn;
								int current = cursor.position;
								result[current] = alphabet[resolvedIndex];
								result[current + 1] = alphabet[secondIndex];
							} else {
								int firstRow = cursor.firstRow;
								int secondRow = cursor.secondRow;
								// In the same row, both columns pass through wrapIndex with width
								// and step 1 before lookup, and the wrapped columns are written
								// back into the cursor.
								if (firstRow == secondRow) {
									int firstColumn = cursor.firstColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(cursor.firstColumn, width, 1,
											width);
									int shiftedSecondColumn = cursor.secondColumn = com.google.android.gms.internal.ads.OutlinedCalls.wrapIndex(secondColumn, width, 1,
											width);
									int current = cursor.position;
									result[current] = alphabet[firstRow * width + firstColumn];
									result[current + 1] = alphabet[secondRow * width + shiftedSecondColumn];
								} else {
									int secondIndex = secondRow * width + cursor.firstColumn;
									int current = cursor.position;
									result[current] = alphabet[firstRow * width + secondColumn];
									result[current + 1] = alphabet[secondIndex];
								}
							}
						}
						// Moves to the next pair; a stray odd char at pairedLength was already
						// written before the loop.
						cursor.position += 2;
					}
				}
				// Every output char, including an odd trailing one, is XORed with 0x359a as the
				// last step, so the shift and pair rules above act on values still under this
				// mask.
				for (int index = 0; index < length; index++) {
					stateIndexC = (stateIndexB + 125) % 128;
					result[index] ^= 0x359a;
				}
				String decodedString = new String(result);
				int step = stateIndexB + 27;
				stateIndexC = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
				out[0] = decodedString;
				return;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns connectorsCopy, read under the controller lock. This is a different list from
	 * connectors, which the connector passes use.
	 */
	public static ArrayList getConnectors(AdQualityController controller) {
		int step = stateIndexA + 101;
		stateIndexD = step % 128;
		if (step % 2 != 0) {
			int current;
			ArrayList list;
			synchronized (controller) {
				current = stateIndexD;
				list = controller.connectorsCopy;
			}
			int step2 = current + 43;
			stateIndexA = step2 % 128;
			if (step2 % 2 != 0) {
				throw null;
			}
			return list;
		}
		synchronized (controller) {
			stateIndexA = (stateIndexD + 71) % 128;
		}
		throw null;
	}

	/**
	 * Static forwarder that returns the live sdkInfo map, not a copy.
	 */
	public static HashMap getSdkInfoMap(AdQualityController controller) {
		int step = stateIndexA + 17;
		stateIndexD = step % 128;
		if (step % 2 == 0) {
			controller.getSdkInfo();
			throw null;
		}
		HashMap sdkInfo = controller.getSdkInfo();
		stateIndexD = (stateIndexA + 85) % 128;
		return sdkInfo;
	}

	/**
	 * Static forwarder to notifyInitResult, which reports either success or a connector-load
	 * timeout to the listener.
	 */
	public static void checkInitState(AdQualityController controller) {
		int step = stateIndexD + 71;
		stateIndexA = step % 128;
		int parity = step % 2;
		controller.notifyInitResult();
		if (parity != 0) {
			int trap = 45 / 0;
		}
	}

	/**
	 * Static forwarder that returns the live stringValues map used by buildStatusJson.
	 */
	public static HashMap initStringMap(AdQualityController controller) {
		int step = stateIndexA + 31;
		stateIndexD = step % 128;
		if (step % 2 == 0) {
			controller.getStringValues();
			throw null;
		}
		HashMap values = controller.getStringValues();
		stateIndexD = (stateIndexA + 9) % 128;
		return values;
	}

	/**
	 * Key plus check is -317675382 + 317675390 = 8, so this runs dispatch case 8 and returns
	 * isSdkReady. The timestamp salt does not affect which case runs.
	 */
	public static boolean isReady(AdQualityController controller) {
		return (Boolean) dispatch(new Object[]{controller}, -317675382, 317675390, (int) System.currentTimeMillis());
	}

	/**
	 * Returns the live connectors list through the synchronized accessor.
	 */
	public static List getConnectorList(AdQualityController controller) {
		int step = stateIndexA + 117;
		stateIndexD = step % 128;
		int parity = step % 2;
		List connectorsList = controller.getConnectorsList();
		if (parity == 0) {
			int trap = 48 / 0;
		}
		return connectorsList;
	}

	/**
	 * Fills the decoder inputs. It runs from the static initializer, so it may use only static
	 * state.
	 */
	public static void initStaticFields() {
		flagA = true;
		charsA = new char[]{};
		flagB = true;
		seedA = 343349627;
		keyCharB = '\uad00';
		charsB = new char[]{};
	}

	/**
	 * Starts the network loading chain in dispatch case 5 (1505461587 - 1505461582 = 5). The salt
	 * comes from a reflective call on the controller and does not change the case. Any exception
	 * from the chain, checked or not, surfaces unchecked through rethrow.
	 */
	public static void loadNext(AdQualityController controller, Context context, List networks, Runnable next) {
		try {
			stateIndexD = (stateIndexA + 35) % 128;
			Object[] args = {controller, context, networks, next};
			Class[] types = {Object.class};
			dispatch(args, 1505461587, -1505461582,
					((Integer) System.class.getMethod("", types).invoke(null, controller)).intValue());
			int step = stateIndexD + 85;
			stateIndexA = step % 128;
			if (step % 2 != 0) {
				int trap = 68 / 0;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns the current tracker, which is null once destroy has run.
	 */
	public static RequestTracker getStore(AdQualityController controller) {
		int step = stateIndexA = (stateIndexD + 89) % 128;
		RequestTracker tracker = controller.store;
		int step2 = step + 95;
		stateIndexD = step2 % 128;
		if (step2 % 2 == 0) {
			throw null;
		}
		return tracker;
	}

	/**
	 * Yields the key of a KeySource from the list, or null when the list is null or empty or its
	 * first element is null. Dispatch case 5 treats null as "no usable key for this network".
	 */
	public static String getFirstElementKey(List list) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (list != null) {
			int step = stateIndexA + 53;
			stateIndexD = step % 128;
			if (step % 2 == 0) {
				boolean empty = list.isEmpty();
				int trap = 20 / 0;
				if (empty) {
					return null;
				}
			} else if (list.isEmpty()) {
				return null;
			}
			if (list.get(0) != null) {
				int step2 = stateIndexD + 125;
				stateIndexA = step2 % 128;
				return ((KeySource) (step2 % 2 != 0 ? list.get(1) : list.get(0))).getKey();
			}
		}
		return null;
	}

	/**
	 * Lower-cases each key of map and nests the values under one decoded top-level key. Keys that
	 * are equal after lower-casing, such as Foo and foo, collapse to one entry, and which value
	 * survives depends on HashSet iteration order. Values must be JSONObject or null, or the cast
	 * fails.
	 */
	public static JSONObject toLowerCaseJson(HashMap map) throws JSONException {
		JSONObject rootJsonObject = new JSONObject();
		JSONObject jsonObject = new JSONObject();
		// Iterates a copy of the key set rather than the map's own view.
		Iterator it = new HashSet<>(map.keySet()).iterator();
		stateIndexA = (stateIndexD + 87) % 128;
		while (it.hasNext()) {
			stateIndexA = (stateIndexD + 61) % 128;
			String str = (String) it.next();
			JSONObject jsonObject2 = (JSONObject) map.get(str);
			jsonObject.put(str.toLowerCase(), jsonObject2);
		}
		int offset = android.os.Process.getGidForName("") + 128;
		Object[] decoded = new Object[1];
		decodeWithKeyA(offset, "", decoded);
		rootJsonObject.put(((String) decoded[0]).intern(), jsonObject);
		return rootJsonObject;
	}

	/**
	 * A record with no required version (findAdUnitId returns null) is always compatible.
	 * Otherwise the SDK version must compare at or above the required one through the same
	 * comparator isAdAllowed uses.
	 */
	public static boolean isSdkVersionCompatible(AdRecord adRecord) {
		stateIndexD = (stateIndexA + 101) % 128;
		String requiredVersion = adRecord.findAdUnitId();
		if (requiredVersion != null) {
			int step = stateIndexA + 93;
			stateIndexD = step % 128;
			if (step % 2 == 0) {
				int comparison = ((Integer) StringMatchUtils.dispatch(new Object[]{IronSourceAdQuality.getSDKVersion(), requiredVersion}, 1722204562,
						-1722204561, (int) System.currentTimeMillis())).intValue();
				int trap = 94 / 0;
				if (comparison >= 0) {
					return true;
				}
			} else if (((Integer) StringMatchUtils.dispatch(new Object[]{IronSourceAdQuality.getSDKVersion(), requiredVersion}, 1722204562,
					-1722204561, (int) System.currentTimeMillis())).intValue() >= 0) {
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Builds a one-field JSON object holding str. If put fails, the error is logged with decoded
	 * tag and message text, and the object is returned without the field.
	 */
	public static JSONObject wrapInJson(String str) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(JsonKeys.decodedConst49, str);
		} catch (JSONException e) {
			int tagOffset = 126 - android.os.Process.getGidForName("");
			Object[] tagResult = new Object[1];
			decodeWithKeyA(tagOffset, "", tagResult);
			String intern = ((String) tagResult[0]).intern();
			int messageOffset = TextUtils.getOffsetBefore("", 0) + 127;
			Object[] messageResult = new Object[1];
			decodeWithKeyA(messageOffset, "", messageResult);
			DebugLogger.log(intern, ((String) messageResult[0]).intern(), e);
			stateIndexA = (stateIndexD + 9) % 128;
			return jsonObject;
		}
		stateIndexD = (stateIndexA + 119) % 128;
		stateIndexA = (stateIndexD + 9) % 128;
		return jsonObject;
	}

	/**
	 * Routes an opcode to one of ten operations whose arguments are packed in args. Each case
	 * casts args by position, so a caller must supply exactly the order that case reads. Callers
	 * here pass key and check whose sum is the case number, such as 1505461587 and -1505461582 for
	 * case 5. Throwables from any case leave through rethrow.
	 */
	public static Object dispatch(Object[] args, int key, int check, int salt) {
		try {
			int inverted = ~key;
			Object result = null;
			// The selector reduces to key + check.
			switch ((~(inverted | ~check) | ~(check | ~salt)) * 420 + ((check | inverted) * -420 + (~(check | salt) * 420 + (check * 421 + key * -419)))) {
				// Case 1 releases every connector whose store key is already loaded.
				case 1: {
					AdQualityController controller = (AdQualityController) args[0];
					int step = stateIndexD + 119;
					stateIndexA = step % 128;
					int parity = step % 2;
					controller.releaseLoadedConnectors();
					if (parity != 0) {
						throw null;
					}
					break;
				}
				// Case 2 posts a STARTED state for the record's store key to the tracker, then
				// posts an AdQualityInitTask for the record and appKey, both through
				// postIfOffMainThread.
				case 2: {
					AdQualityController controller = (AdQualityController) args[0];
					AdRecord adRecord = (AdRecord) args[1];
					String appKey = (String) args[2];
					stateIndexD = (stateIndexA + 35) % 128;
					String unitKey = adRecord.getStoreConfig();
					RequestTracker tracker = controller.store;
					CacheEntry.StateCallback state = CacheEntry.StateCallback.STARTED;
					MainThreadPoster.postIfOffMainThread(new CallbackDispatchTask(tracker, unitKey, state));
					MainThreadPoster.postIfOffMainThread(new AdQualityInitTask(controller, adRecord, unitKey, appKey));
					int step = (stateIndexD = (stateIndexA + 17) % 128) + 31;
					stateIndexA = step % 128;
					if (step % 2 != 0) {
						int trap = 11 / 0;
					}
					break;
				}
				// Case 3 replaces loadStates with the given map and returns it; isConnectorLoaded
				// reads the new map from then on.
				case 3: {
					AdQualityController controller = (AdQualityController) args[0];
					Map map = (Map) args[1];
					result = map;
					int current = stateIndexD;
					stateIndexA = (current + 71) % 128;
					controller.loadStates = map;
					stateIndexA = (current + 61) % 128;
					break;
				}
				// Case 4 returns the controller's appKey.
				case 4: {
					AdQualityController controller = (AdQualityController) args[0];
					int step = stateIndexD = (stateIndexA + 59) % 128;
					String appKey = controller.appKey;
					int step2 = step + 33;
					stateIndexA = step2 % 128;
					if (step2 % 2 != 0) {
						throw null;
					}
					result = appKey;
					break;
				}
				// Case 5 walks networks front to back and consumes the caller's list with
				// remove(0). Unavailable networks are skipped. A network without a first key moves
				// on by re-entering case 5 recursively. For a usable key it records an IDLE
				// tracker entry in LOAD mode and posts a LoadTask that carries the remaining list
				// and next.
				case 5: {
					AdQualityController controller = (AdQualityController) args[0];
					Context context = (Context) args[1];
					List networks = (List) args[2];
					Runnable next = (Runnable) args[3];
					while (networks != null && networks.size() > 0) {
						int step = stateIndexD + 61;
						stateIndexA = step % 128;
						String networkName;
						if (step % 2 != 0) {
							networkName = (String) networks.remove(0);
							if (!FeatureChecker.isAvailable(networkName)) {
								continue;
							}
						} else {
							networkName = (String) networks.remove(0);
							if (!FeatureChecker.isAvailable(networkName)) {
								continue;
							}
						}
						int step2 = stateIndexD + 97;
						stateIndexA = step2 % 128;
						List keySources;
						String key2;
						if (step2 % 2 != 0) {
							keySources = (List) FeatureChecker.filterAvailable(new Object[]{networkName}, -1049881749, 1049881749,
									(int) System.currentTimeMillis());
							key2 = getFirstElementKey(keySources);
							int trap = 95 / 0;
							if (key2 == null) {
								Object[] nextArgs = {controller, context, networks, next};
								Class[] types = {Object.class};
								dispatch(nextArgs, 1505461587, -1505461582,
										((Integer) System.class.getMethod("", types).invoke(null, controller))
										.intValue());
								return result;
							}
						} else {
							keySources = (List) FeatureChecker.filterAvailable(new Object[]{networkName}, -1049881749, 1049881749,
									(int) System.currentTimeMillis());
							key2 = getFirstElementKey(keySources);
							if (key2 == null) {
								Object[] nextArgs = {controller, context, networks, next};
								Class[] types = {Object.class};
								dispatch(nextArgs, 1505461587, -1505461582,
										((Integer) System.class.getMethod("", types).invoke(null, controller))
										.intValue());
								return result;
							}
						}
						HashMap trackers = controller.store.trackers;
						CacheEntry entry = new CacheEntry();
						entry.state = CacheEntry.StateCallback.IDLE;
						entry.reportMode = CacheEntry.ReportMode.LOAD;
						entry.key = key2;
						// A later network yielding the same key replaces the earlier tracker
						// entry.
						trackers.put(key2, entry);
						MainThreadPoster.postToMainThread(new LoadTask(controller, key2, context, networkName, keySources, networks, next));
						// When the SDK is ready, this call returns without running next. Otherwise
						// it re-enters case 5 for the following network without waiting for the
						// posted load.
						if (controller.isSdkReady()) {
							return result;
						}
						Object[] nextArgs = {controller, context, networks, next};
						Class[] types = {Object.class};
						dispatch(nextArgs, 1505461587, -1505461582,
								((Integer) System.class.getMethod("", types).invoke(null, controller))
								.intValue());
						return result;
					}
					// Reached only when networks is null or empty, so a null list runs next at
					// once.
					next.run();
					break;
				}
				// Case 6 reports whether the SDK version meets the record's required version.
				case 6: {
					AdRecord adRecord = (AdRecord) args[0];
					int step = stateIndexA + 81;
					stateIndexD = step % 128;
					if (step % 2 == 0) {
						isSdkVersionCompatible(adRecord);
						throw null;
					}
					result = isSdkVersionCompatible(adRecord);
					break;
				}
				// Case 7 starts loadAd for every key source in the list.
				case 7: {
					AdQualityController controller = (AdQualityController) args[0];
					Context context = (Context) args[1];
					String appKey = (String) args[2];
					String sessionId = (String) args[3];
					List keySources = (List) args[4];
					SafeRunnable onCompletion = (SafeRunnable) args[5];
					int step = stateIndexA + 91;
					stateIndexD = step % 128;
					int parity = step % 2;
					controller.loadAdList(context, appKey, sessionId, keySources, onCompletion);
					if (parity == 0) {
						throw null;
					}
					break;
				}
				// Case 8 reports whether the shared SDK controller is ready; isReady reaches it
				// with 8 as the sum.
				case 8: {
					AdQualityController controller = (AdQualityController) args[0];
					int step = stateIndexD + 115;
					stateIndexA = step % 128;
					int parity = step % 2;
					boolean ready = controller.isSdkReady();
					if (parity != 0) {
						int trap = 31 / 0;
					}
					stateIndexA = (stateIndexD + 29) % 128;
					result = ready;
					break;
				}
				// Case 9 builds the ad's info JSON: the network type through wrapInJson plus the
				// ad unit id. A failure adding the id is logged, and the partial object is still
				// returned.
				case 9: {
					AdQualityController controller = (AdQualityController) args[0];
					AdRecord adRecord = (AdRecord) args[1];
					int step = stateIndexA + 99;
					stateIndexD = step % 128;
					JSONObject json;
					built: {
						JSONException failure;
						failed: {
							if (step % 2 != 0) {
								json = wrapInJson(adRecord.getNetworkType());
								try {
									json.put(JsonKeys.decodedConst48, adRecord.getAdUnitId());
								} catch (JSONException e) {
									failure = e;
									break failed;
								}
								stateIndexA = (stateIndexD + 43) % 128;
								break built;
							}
							json = wrapInJson(adRecord.getNetworkType());
							try {
								json.put(JsonKeys.decodedConst48, adRecord.getAdUnitId());
							} catch (JSONException e) {
								failure = e;
								break failed;
							}
							throw null;
						}
						int tagOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
						Object[] tagResult = new Object[1];
						decodeWithKeyA(tagOffset, "", tagResult);
						String tag = ((String) tagResult[0]).intern();
						int messageOffset = View.MeasureSpec.getMode(0) + 127;
						Object[] messageResult = new Object[1];
						decodeWithKeyA(messageOffset, "", messageResult);
						DebugLogger.log(tag, ((String) messageResult[0]).intern(), failure);
					}
					result = json;
					int step2 = stateIndexD + 85;
					stateIndexA = step2 % 128;
					if (step2 % 2 != 0) {
						int trap = 78 / 0;
					}
					break;
				}
				// Any other selector runs the range check of isAdAllowed, with args[0] as the
				// record and args[1] as the version.
				default: {
					AdRecord adRecord = (AdRecord) args[0];
					String version = (String) args[1];
					int step = stateIndexA + 101;
					stateIndexD = step % 128;
					int parity = step % 2;
					boolean allowed = isAdAllowed(adRecord, version);
					if (parity == 0) {
						int trap = 58 / 0;
					}
					result = allowed;
					break;
				}
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Starts one network load. The adapter name goes into sdkInfo under cacheKey, the tracker
	 * entry moves to REQUESTED, and an AdLoader carrying this call's arguments is queued on loader
	 * with the key source's credentials. A LoadAdTask built from the same arguments plus the queue
	 * handle is posted to run 2000 ms later. With a null adapter no sdkInfo entry is written, so
	 * later lookups for cacheKey return null.
	 */
	public final void loadAd(Context context, String appKey, String cacheKey, KeySource keySource, SafeRunnable listener) {
		StringPairs.Credentials credentials = keySource.getCredentials();
		AdapterBase adapter = keySource.getAdapter();
		int step = stateIndexA + 83;
		stateIndexD = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		if (adapter != null) {
			String name = adapter.getName();
			getSdkInfo().put(cacheKey, wrapInJson(name));
		}
		stateIndexD = (stateIndexA + 117) % 128;
		RequestTracker tracker = this.store;
		CacheEntry.StateCallback state = CacheEntry.StateCallback.REQUESTED;
		MainThreadPoster.postIfOffMainThread(new CallbackDispatchTask(tracker, cacheKey, state));
		AdLoader adLoader = new AdLoader();
		adLoader.engine = this;
		adLoader.context = context;
		adLoader.adManager = adapter;
		adLoader.appKey = appKey;
		adLoader.sessionId = cacheKey;
		adLoader.config = keySource;
		adLoader.listener = listener;
		String enqueue = this.loader.enqueue(credentials, adLoader);
		MainThreadPoster.postToBackgroundThreadDelayed(new LoadAdTask(this, context, enqueue, adapter, appKey, cacheKey, keySource, listener), 2000L);
		int step2 = stateIndexD + 19;
		stateIndexA = step2 % 128;
		if (step2 % 2 != 0) {
			int trap = 67 / 0;
		}
	}

	/**
	 * Calls loadAd for each key source in order with the same session id. Each call schedules its
	 * own delayed LoadAdTask, so one completion object is shared by all of them.
	 */
	public final void loadAdList(Context context, String appKey, String sessionId, List networkConfigs, SafeRunnable onCompletion) {
		int step = stateIndexD + 21;
		stateIndexA = step % 128;
		if (step % 2 != 0) {
			networkConfigs.iterator();
			throw null;
		}
		Iterator iterator = networkConfigs.iterator();
		while (iterator.hasNext()) {
			stateIndexD = (stateIndexA + 11) % 128;
			loadAd(context, appKey, sessionId, (KeySource) iterator.next(), onCompletion);
		}
	}

	/**
	 * A key absent from loadStates is not loaded. A present key also needs its UrlFilter to allow
	 * this controller's appKey.
	 */
	public final boolean isConnectorLoaded(String key) {
		if (loadStates.containsKey(key) && ((UrlFilter) loadStates.get(key)).isAllowed(appKey)) {
			stateIndexA = ((stateIndexD = (stateIndexA + 5) % 128) + 33) % 128;
			return true;
		}
		int step = stateIndexA + 17;
		stateIndexD = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return false;
	}

	/**
	 * Returns a fresh copy of connectors so callers can iterate it while records are removed from
	 * the live list.
	 */
	public final ArrayList copyPendingList() {
		ArrayList arrayList = new ArrayList<>(getConnectorsList());
		stateIndexD = (stateIndexA + 11) % 128;
		return arrayList;
	}

	/**
	 * Each call reports exactly once. It reports failure with CONNECTOR_LOAD_TIMEOUT and a decoded
	 * message only when hasInitError is set and the store is not idle; in every other case it
	 * reports success. It runs under the instance lock and reads store only when hasInitError is
	 * set.
	 */
	public final synchronized void notifyInitResult() {
		int current = stateIndexA;
		int step = current + 99;
		stateIndexD = step % 128;
		if (step % 2 != 0) {
			if (hasInitError) {
				current += 81;
				stateIndexD = current % 128;
				if (current % 2 == 0) {
					this.store.isIdle();
					try {
						throw null;
					} catch (Throwable e) {
						throw e;
					}
				}
				if (!this.store.isIdle()) {
					int step2 = stateIndexA + 23;
					stateIndexD = step2 % 128;
					ISAdQualityInitListener listener;
					ISAdQualityInitError error;
					String message;
					if (step2 % 2 == 0) {
						listener = getInitListener();
						error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
						long uptimeMillis = SystemClock.uptimeMillis();
						byte shift = (byte) (109 / (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1));
						int length = ViewConfiguration.getFadingEdgeLength() / 54 * 58;
						Object[] decoded = new Object[1];
						decodeWithKeyB(shift, "", length, decoded);
						message = ((String) decoded[0]).intern();
					} else {
						listener = getInitListener();
						error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
						long uptimeMillis = SystemClock.uptimeMillis();
						byte shift = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 114);
						int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 53;
						Object[] decoded = new Object[1];
						decodeWithKeyB(shift, "", length, decoded);
						message = ((String) decoded[0]).intern();
					}
					listener.adQualitySdkInitFailed(error, message);
					return;
				}
			}
			getInitListener().adQualitySdkInitSuccess();
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Delegates to the shared AbstractSdkController instance; the lock held is this controller's,
	 * not the SDK's.
	 */
	public final synchronized boolean isSdkReady() {
		stateIndexA = (stateIndexD + 49) % 128;
		boolean ready = AbstractSdkController.getInstance().isReady();
		stateIndexD = (stateIndexA + 27) % 128;
		return ready;
	}

	/**
	 * Returns the live map, not a copy. loadAd writes into it through this accessor, and only the
	 * read of the field is locked.
	 */
	public final synchronized HashMap getSdkInfo() {
		int step = stateIndexA + 21;
		stateIndexD = step % 128;
		HashMap sdkInfo;
		if (step % 2 == 0) {
			sdkInfo = this.sdkInfoMap;
			try {
				int trap = 68 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			sdkInfo = this.sdkInfoMap;
		}
		return sdkInfo;
	}

	/**
	 * Returns the live connectors list. Only reading the field is locked, so callers that iterate
	 * it take a copy first.
	 */
	public final synchronized List getConnectorsList() {
		int step = stateIndexD + 95;
		int next = step % 128;
		stateIndexA = next;
		if (step % 2 == 0) {
			ArrayList arrayList = connectors;
			next += 11;
			stateIndexD = next % 128;
			return arrayList;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Works in two passes over a snapshot. The first pass collects records whose store key passes
	 * isConnectorLoaded. For each collected record, the second pass logs a description, flags its
	 * sdkInfo JSON through recordLoaded, posts a DestroyDispatcher for it, and removes it from the
	 * live connectors list. Collecting first keeps the removals out of the scan.
	 */
	public final void releaseLoadedConnectors() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ArrayList arrayList = new ArrayList<>();
		for (AdRecord adRecord : (ArrayList<AdRecord>) copyPendingList()) {
			if (isConnectorLoaded(adRecord.getStoreConfig())) {
				arrayList.add(adRecord);
				stateIndexD = (stateIndexA + 121) % 128;
			}
			stateIndexA = (stateIndexD + 57) % 128;
		}
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			Object[] taskArgs = new Object[1];
			Object[] hashArgs = new Object[1];
			Object[] describeArgs = new Object[1];
			AdRecord adRecord = (AdRecord) it.next();
			describeArgs[0] = adRecord;
			int tagOffset = 127 - View.combineMeasuredStates(0, 0);
			Object[] tagResult = new Object[1];
			decodeWithKeyA(tagOffset, "", tagResult);
			String intern = ((String) tagResult[0]).intern();
			StringBuilder sb = new StringBuilder();
			int prefixOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
			Object[] prefixResult = new Object[1];
			decodeWithKeyA(prefixOffset, "", prefixResult);
			StringBuilder withPrefix = sb.append(((String) prefixResult[0]).intern());
			hashArgs[0] = adRecord;
			Class[] types = {Object.class};
			// AdRecord.runTasks supplies the description placed between a decoded prefix and
			// suffix; its salt is a reflective int taken from the record.
			StringBuilder withDescription = withPrefix.append((String) AdRecord.runTasks(describeArgs, -1388582175, 1388582177,
					((Integer) System.class.getMethod("", types).invoke(null, hashArgs)).intValue()));
			int suffixOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
			Object[] suffixResult = new Object[1];
			decodeWithKeyA(suffixOffset, "", suffixResult);
			DebugLogger.log(intern, withDescription.append(((String) suffixResult[0]).intern()).toString());
			String unitKey = adRecord.getStoreConfig();
			// sdkInfo may have no entry for this key, in which case recordLoaded only posts the
			// CLOSED state.
			recordLoaded(unitKey, (JSONObject) getSdkInfo().get(unitKey));
			taskArgs[0] = new DestroyDispatcher(adRecord);
			MainThreadPoster.postToBackgroundThreadInternal(taskArgs, 1142194109, -1142194109, (int) System.currentTimeMillis());
			((ArrayList) getConnectorsList()).remove(adRecord);
		}
	}

	/**
	 * Returns the live stringValues map under the instance lock.
	 */
	public final synchronized HashMap getStringValues() {
		int step = stateIndexD + 25;
		stateIndexA = step % 128;
		if (step % 2 == 0) {
			return this.stringValues;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns null for a null adId. Otherwise it wraps the id and the shared config in an
	 * OfferConfig and builds an AdRecord that shares this controller's adManager and helper. The
	 * record is not added to connectors here.
	 */
	public final AdRecord createConnectorFor(Context c, String adId, AdapterBase adapter) {
		int step = stateIndexA + 7;
		stateIndexD = step % 128;
		if (step % 2 == 0) {
			int trap = 13 / 0;
			if (adId == null) {
				return null;
			}
		} else if (adId == null) {
			return null;
		}
		OfferConfig offerConfig = new OfferConfig(adId, config);
		AdRecord adRecord = new AdRecord(c, offerConfig, adManager, helper, adapter);
		int step2 = stateIndexD + 29;
		stateIndexA = step2 % 128;
		if (step2 % 2 != 0) {
			int trap = 38 / 0;
		}
		return adRecord;
	}

	/**
	 * Packs every argument into an AdRequestTask and posts it to the background thread, where the
	 * actual request work happens.
	 */
	public final void loadConnectorInBackground(Context activity, String appKey, String cacheKey, KeySource ad, AdRecord adRecord,
			boolean notifyConnectors, AdapterBase adapter, SafeRunnable listener) {
		MainThreadPoster.postToBackgroundThreadInternal(new Object[]{new AdRequestTask(activity, this, adapter, adRecord, ad, listener, cacheKey, appKey, notifyConnectors)},
				1142194109, -1142194109, (int) System.currentTimeMillis());
		int step = stateIndexA + 43;
		stateIndexD = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Moves the tracker entry for unitId to CLOSED, then flags data with a decoded key set to
	 * true. A null data skips the flag, and a JSONException from put is ignored. It reads store,
	 * which destroy sets to null.
	 */
	public final void recordLoaded(String unitId, JSONObject data) {
		RequestTracker tracker = this.store;
		CacheEntry.StateCallback state = CacheEntry.StateCallback.CLOSED;
		MainThreadPoster.postIfOffMainThread(new CallbackDispatchTask(tracker, unitId, state));
		if (data != null) {
			int step = stateIndexD + 59;
			stateIndexA = step % 128;
			int parity = step % 2;
			try {
				String key;
				if (parity != 0) {
					byte shift = (byte) (5 << android.os.Process.myTid() + 36);
					long uptimeMillis = SystemClock.uptimeMillis();
					int length = 4 >>> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
					Object[] decoded = new Object[1];
					decodeWithKeyB(shift, "", length, decoded);
					key = (String) decoded[0];
				} else {
					byte shift = (byte) ((android.os.Process.myTid() >> 22) + 101);
					long uptimeMillis = SystemClock.uptimeMillis();
					int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
					Object[] decoded = new Object[1];
					decodeWithKeyB(shift, "", length, decoded);
					key = (String) decoded[0];
				}
				data.put(key.intern(), true);
			} catch (JSONException e) {
			}
		}
	}

	/**
	 * Logs the SDK version between two decoded strings. Then it schedules TaskPoster after
	 * AbstractSdkController's getTimeoutC delay and posts ConfigLoadTask2 for the context, with
	 * the delayed task scheduled before the config load is posted.
	 */
	public final void initialize(Context context) {
		byte tagShift = (byte) (93 - TextUtils.indexOf("", '0'));
		int tagLength = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		Object[] tagResult = new Object[1];
		decodeWithKeyB(tagShift, "", tagLength, tagResult);
		String s = ((String) tagResult[0]).intern();
		StringBuilder sb = new StringBuilder();
		byte prefixShift = (byte) (7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
		int prefixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 36;
		Object[] prefixResult = new Object[1];
		decodeWithKeyB(prefixShift, "", prefixLength, prefixResult);
		StringBuilder withVersion = sb.append(((String) prefixResult[0]).intern()).append(IronSourceAdQuality.getSDKVersion());
		byte suffixShift = (byte) (101 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
		int suffixLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
		Object[] suffixResult = new Object[1];
		decodeWithKeyB(suffixShift, "", suffixLength, suffixResult);
		DebugLogger.log(s, withVersion.append(((String) suffixResult[0]).intern()).toString());
		MainThreadPoster.postToBackgroundThreadDelayed(new TaskPoster(this), AbstractSdkController.getInstance().getTimeoutC());
		MainThreadPoster.postIfOffMainThread(new ConfigLoadTask2(this, context));
		int step = stateIndexA + 101;
		stateIndexD = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Returns the final init listener under the instance lock.
	 */
	public final synchronized ISAdQualityInitListener getInitListener() {
		int current = stateIndexA;
		ISAdQualityInitListener listener = this.initListener;
		int step = current + 33;
		stateIndexD = step % 128;
		if (step % 2 != 0) {
			return listener;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Copies every entry of stringValues into a JSON object nested under a decoded key. Keys come
	 * from a copy of the key set, while each value is read again from the live map. If a put
	 * fails, the error is logged with decoded text, and the returned root may lack the nested
	 * object.
	 */
	public final JSONObject buildStatusJson() {
		JSONObject rootJsonObject = new JSONObject();
		JSONObject jsonObject = new JSONObject();
		built: {
			JSONException failure;
			failed: {
				Iterator it;
				try {
					if (false) {
						throw (JSONException) null;
					}
					it = new HashSet<>(getStringValues().keySet()).iterator();
				} catch (JSONException e) {
					failure = e;
					break failed;
				}
				while (true) {
					try {
						if (!it.hasNext()) {
							byte shift = (byte) (ExpandableListView.getPackedPositionType(0L) + 61);
							int length = 4 - (ViewConfiguration.getTouchSlop() >> 8);
							Object[] decoded = new Object[1];
							decodeWithKeyB(shift, "", length, decoded);
							rootJsonObject.put(((String) decoded[0]).intern(), jsonObject);
							break built;
						}
					} catch (JSONException e) {
						failure = e;
						break;
					}
					int step = stateIndexA + 101;
					stateIndexD = step % 128;
					int parity = step % 2;
					try {
						if (parity != 0) {
							String key = (String) it.next();
							jsonObject.put(key, (String) getStringValues().get(key));
							continue;
						}
						String key = (String) it.next();
						jsonObject.put(key, (String) getStringValues().get(key));
					} catch (JSONException e) {
						failure = e;
						break;
					}
					throw null;
				}
			}
			int tagOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
			Object[] tagResult = new Object[1];
			decodeWithKeyA(tagOffset, "", tagResult);
			String intern = ((String) tagResult[0]).intern();
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			byte shift = (byte) (68 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
			int length = 29 - TextUtils.getTrimmedLength("");
			Object[] messageResult = new Object[1];
			decodeWithKeyB(shift, "", length, messageResult);
			DebugLogger.log(intern, ((String) messageResult[0]).intern(), failure);
		}
		stateIndexD = (stateIndexA + 1) % 128;
		return rootJsonObject;
	}

	/**
	 * Sends eventType and args to every connector in a snapshot taken at the start. Connectors
	 * added during the loop are not notified, and every connector receives the same args list.
	 */
	public final void notifyConnectorsWith(String eventType, List<Object> args) {
		stateIndexD = (stateIndexA + 91) % 128;
		Iterator it = copyPendingList()
				.iterator();
		while (it.hasNext()) {
			stateIndexA = (stateIndexD + 53) % 128;
			((AdRecord) it.next()).dispatchEvent(eventType, args);
		}
	}

	/**
	 * The first call posts a CacheRegisterTask whose completion is a StartTask holding onReady,
	 * and sets started under the lock so concurrent callers cannot register twice. Later calls
	 * only post onReady wrapped in RunnableTask2.
	 */
	public final synchronized void start(Context context, Runnable onReady) {
		int step = stateIndexD + 85;
		stateIndexA = step % 128;
		if (step % 2 == 0) {
			if (!started) {
				StartTask completion = new StartTask(this, onReady, context);
				MainThreadPoster.postIfOffMainThread(new CacheRegisterTask(this, context, completion));
				stateIndexD = (stateIndexA + 47) % 128;
				started = true;
				return;
			}
			MainThreadPoster.postIfOffMainThread(new RunnableTask2(onReady));
			int step2 = stateIndexD + 79;
			stateIndexA = step2 % 128;
			if (step2 % 2 != 0) {
				try {
					int trap = 93 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns the lower-cased JSON of sdkInfo. On a JSONException it logs the error and returns an
	 * empty object rather than a partial one.
	 */
	public final JSONObject getSdkInfoJson() {
		stateIndexD = (stateIndexA + 95) % 128;
		JSONObject lowerCaseJson;
		try {
			lowerCaseJson = toLowerCaseJson(getSdkInfo());
		} catch (JSONException e) {
			int tagOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
			Object[] tagResult = new Object[1];
			decodeWithKeyA(tagOffset, "", tagResult);
			String intern = ((String) tagResult[0]).intern();
			int messageOffset = 127 - View.resolveSize(0, 0);
			Object[] messageResult = new Object[1];
			decodeWithKeyA(messageOffset, "", messageResult);
			DebugLogger.log(intern, ((String) messageResult[0]).intern(), e);
			return new JSONObject();
		}
		stateIndexD = (stateIndexA + 73) % 128;
		return lowerCaseJson;
	}

	/**
	 * Each call sends a new empty argument list with the action to every connector in a snapshot.
	 */
	public final void notifyAllConnectors(String action) {
		notifyConnectorsWith(action, new ArrayList());
		int step = stateIndexD + 23;
		stateIndexA = step % 128;
		if (step % 2 != 0) {
			int trap = 0 / 0;
		}
	}

	/**
	 * Forwards the ad listener to adManager, which also serves as the ErrorLogger sink.
	 */
	public final void setAdListener(ISAdQualityAdListener listener) {
		stateIndexA = (stateIndexD + 55) % 128;
		adManager.setAdListener(listener);
		stateIndexA = (stateIndexD + 67) % 128;
	}

	// A snapshot of the connectors, so they can be released while the list changes.
	public final synchronized ArrayList copyConnectors() {
		// The copy is made inside the synchronized method, so it cannot interleave with the other
		// synchronized members of this controller.
		return new ArrayList(this.connectors);
	}

	/**
	 * Posts the SDK shutdown, clears the current tracker through ClearStoreTask, drops the store
	 * reference, then posts ListClearTask. The tracker is captured before the field is nulled, so
	 * the clear task still receives it; after this, getStore returns null.
	 */
	public final synchronized void destroy() {
		MainThreadPoster.postToBackgroundThreadInternal(new Object[]{new ShutdownTask((RemoteConfig) AbstractSdkController.getInstance())}, 1142194109, -1142194109, (int) System.currentTimeMillis());
		RequestTracker tracker = this.store;
		MainThreadPoster.postIfOffMainThread(new ClearStoreTask(tracker));
		this.store = null;
		MainThreadPoster.postToBackgroundThreadInternal(new Object[]{new ListClearTask(this)}, 1142194109, -1142194109, (int) System.currentTimeMillis());
		int step = stateIndexD + 81;
		stateIndexA = step % 128;
		if (step % 2 == 0) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so checked
	 * exceptions pass through. The RuntimeException return type lets callers write throw
	 * rethrow(t), which Java treats as ending the path, though the method never actually returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
