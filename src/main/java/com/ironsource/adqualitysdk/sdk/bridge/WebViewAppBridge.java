/*
 * Reports every call made on a wrapped WebViewApp and then forwards it. Each delegating method
 * except getWrappedWebApp builds a call name string and interns it. It hands that name, this
 * bridge, the shared CallContext and the call's own arguments to the CallListener held in handler,
 * and only then calls the same method on webApp if one is present. Call names come from one of two
 * static decoders. decryptString runs a 16-round block routine over pairs of ints; decodeChars
 * shifts, maps, rotates and may reverse chars. Both fetch helper methods by reflection and keep
 * them in ReflectionCache.cache. When webApp is null the listener is still told of the call, and
 * value-returning methods return null, false or 0. The callSeq counters are static, so every
 * instance and thread shares them without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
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

import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.configuration.ErrorState;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * Wraps a WebViewApp, reports every call to a listener and then forwards it to the wrapped app.
 */
public final class WebViewAppBridge extends WebViewApp implements AdEvent {
	/**
	 * Counters shared by all instances. Each write here takes a non-negative sum mod 128, so once
	 * written they stay in the range 0 to 127.
	 */
	public static int callSeqA;
	public static int callSeqB = 1;
	public static int callSeqC;
	public static int callSeqD = 1;
	/**
	 * Table read at indexes 0 through 17 by decryptString. Each entry goes through a cached
	 * reflective method to produce one round key.
	 */
	public static final int[] keyTable = {};
	/**
	 * Listener told of each call before it is forwarded. Every reporting method reads it into a
	 * CallListener local, so the stored object must be usable as one.
	 */
	public final BannerController handler;
	/**
	 * Wrapped app that does the real work. It may be null; methods then still report the call but
	 * return a default instead of forwarding.
	 */
	public final WebViewApp webApp;
	/**
	 * Passed unchanged as the second argument of every dispatch, so the listener can tell which
	 * bridge context a call came from.
	 */
	public final CallContext session;

	/**
	 * Decrypts a string packed as pairs of ints and stores it in result[0].
	 */
	public static void decryptString(int length, int[] encrypted, Object[] result) {
		// The whole body sits in one try so that any Throwable, including checked ones surfacing
		// from reflection, leaves through rethrow without a throws clause.
		try {
			BlockCipher cipher = new BlockCipher();
			char[] block = new char[4];
			// Each input int carries two 16-bit chars, so the buffer holds twice as many chars as
			// ints. The length argument later picks how many of them form the string, which lets
			// padding in the last block be dropped.
			char[] output = new char[encrypted.length * 2];
			int[] table = keyTable;
			callSeqC = (callSeqD + 125) % 128;
			int[] unusedKeys = new int[18];
			for (int i = 0; i < 18; i++) {
				int entry = table[i];
				int value;
				try {
					Object[] args = {entry};
					// Reflectively resolved methods are cached in this shared map under a fixed
					// int key. resolveClass and getMethod therefore run only on the first miss for
					// that key, and later calls reuse the stored Method.
					Map map = ReflectionCache.cache;
					Object method = map.get(122833333);
					if (method == null) {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						method = ((Class) ReflectionCache.resolveClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
								(char) (ViewConfiguration.getEdgeSlop() >> 16),
								ExpandableListView.getPackedPositionType(0L) + 41)).getMethod("", int.class);
						map.put(122833333, method);
					}
					// Method.invoke wraps anything the target throws in InvocationTargetException.
					// The catch below unwraps it to its cause so the original exception
					// propagates, and rethrows the caught Throwable itself only when it has no
					// cause.
					value = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				unusedKeys[i] = value;
			}

			// The round loop works on roundKeys, filled from loadedKeys by the arraycopy below.
			// Both come from the same table entries and the same cached method as the pass above.
			int[] roundKeys = new int[18];
			int[] loadedKeys = new int[18];
			for (int i = 0; i < 18; i++) {
				int entry = table[i];
				int value;
				try {
					Object[] args = {entry};
					Map map = ReflectionCache.cache;
					Object method = map.get(122833333);
					if (method == null) {
						method = ((Class) ReflectionCache.resolveClass(-1 - TextUtils.lastIndexOf("", '0', 0),
								(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
								android.os.Process.getGidForName("") + 42)).getMethod("", int.class);
						map.put(122833333, method);
					}
					value = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				loadedKeys[i] = value;
			}

			System.arraycopy(loadedKeys, 0, roundKeys, 0, 18);
			// The block counter lives on the cipher object rather than in a local. The reflective
			// step functions receive cipher and can read and change its fields.
			cipher.index = 0;
			// The loop body never writes cipher.index itself. Only the method cached under
			// 1365438799, which receives cipher, can move it. It has to advance by two ints per
			// block, or the loop does not end and output slots overlap.
			while (cipher.index < encrypted.length) {
				int index = cipher.index;
				int first = encrypted[index];
				char high = block[0] = (char) (first >> 16);
				char low = block[1] = (char) first;
				index++;
				int second = encrypted[index];
				char high2 = block[2] = (char) (second >> 16);
				char low2 = block[3] = (char) second;
				cipher.left = (high << 16) + low;
				cipher.right = (high2 << 16) + low2;
				// expandKey runs on roundKeys once before the rounds and again after the whitening
				// step of each block.
				BlockCipher.expandKey(roundKeys);
				// Each of the 16 rounds XORs a round key into left, passes the result through mix,
				// then hands it to the reflective round function along with cipher. The returned
				// value becomes the new right, while the old right moves into left.
				for (int round = 0; round < 16; round++) {
					int mixed = BlockCipher.mix(cipher.left ^= roundKeys[round]);
					int value;
					try {
						Object[] args = new Object[4];
						args[3] = cipher;
						args[2] = cipher;
						args[1] = mixed;
						args[0] = cipher;
						Map map = ReflectionCache.cache;
						Object method = map.get(10695560);
						if (method == null) {
							int mirrorOffset = 48 - AndroidCharacter.getMirror('0');
							float length0 = PointF.length(0.0F, 0.0F);
							method = ((Class) ReflectionCache.resolveClass(mirrorOffset, (char) (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1),
									40 - android.os.Process.getGidForName("")))
									.getMethod("", Object.class, int.class, Object.class, Object.class);
							map.put(10695560, method);
						}
						value = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					cipher.left = cipher.right;
					cipher.right = value;
				}
				// After the rounds the halves are swapped back and whitened: right becomes left
				// XOR key 16, left becomes right XOR key 17. This step uses the last two of the 18
				// keys.
				int left = cipher.left;
				int right = cipher.right;
				int newRight = left ^ roundKeys[16];
				cipher.right = newRight;
				int newLeft = right ^ roundKeys[17];
				cipher.left = newLeft;
				// Splits each half back into two chars, left before right, mirroring how the input
				// ints were unpacked.
				block[0] = (char) (newLeft >>> 16);
				block[1] = (char) newLeft;
				block[2] = (char) (newRight >>> 16);
				block[3] = (char) newRight;
				BlockCipher.expandKey(roundKeys);
				// Block k starts at int index k, so its chars land at output[2k] through
				// output[2k+3]. For example, the block at index 2 fills output[4] to output[7].
				int offset = cipher.index * 2;
				output[offset] = block[0];
				output[offset + 1] = block[1];
				output[offset + 2] = block[2];
				output[offset + 3] = block[3];
				try {
					Object[] args = new Object[2];
					args[1] = cipher;
					args[0] = cipher;
					Map map = ReflectionCache.cache;
					Object method = map.get(1365438799);
					if (method == null) {
						method = ((Class) ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0),
								(char) TextUtils.indexOf("", "", 0),
								41 - (ViewConfiguration.getScrollBarSize() >> 8)))
								.getMethod("", Object.class, Object.class);
						map.put(1365438799, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				callSeqC = (callSeqD + 29) % 128;
			}
			// Keeps only the first length chars. A length above twice the number of input ints
			// makes this constructor throw IndexOutOfBoundsException.
			String str = new String(output, 0, length);
			int seq = callSeqC + 117;
			callSeqD = seq % 128;
			if (seq % 2 == 0) {
				throw null;
			}
			// The string is handed back through slot 0 of the caller's array because the method
			// returns void.
			result[0] = str;
		} catch (Throwable th) {
			// Passes the Throwable on unchanged, whether checked or not, through the generic
			// rethrow helper.
			throw rethrow(th);
		}
	}

	/**
	 * Decodes an offset, rotated and optionally reversed string and stores it in result[0].
	 */
	public static void decodeChars(int length, int shift, boolean reverse, int offset, String encoded, Object[] result) {
		try {
			// Precondition: encoded must hold at least length chars, because source[position] is
			// read for every position below length.
			char[] source = encoded.toCharArray();
			CharCursor cursor = new CharCursor();
			char[] decoded = new char[length];
			cursor.position = 0;
			while (cursor.position < length) {
				int position = cursor.position;
				// Adds offset to the source char and truncates to 16 bits. With offset 236 and
				// source char 10 this gives 246; a sum of 65540 wraps to 4.
				char shifted = decoded[position] = (char) (offset + (cursor.current = source[position]));
				Map map;
				char charValue;
				try {
					Object[] args = new Object[2];
					// The shifted value then goes through a two-int method whose second argument
					// is a fixed constant. The returned Character overwrites the shifted char in
					// decoded.
					args[1] = 287397542;
					args[0] = (int) shifted;
					map = ReflectionCache.cache;
					Object method = map.get(-730692012);
					if (method == null) {
						int childOffset = -1 - ExpandableListView.getPackedPositionChild(0L);
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
						Class type = (Class) ReflectionCache.resolveClass(childOffset,
								(char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
								(elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 40);
						Class[] paramTypes = new Class[2];
						paramTypes[1] = paramTypes[0] = int.class;
						method = type.getMethod("", paramTypes);
						map.put(-730692012, method);
					}
					charValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
				decoded[position] = charValue;
				// Nothing in the loop body writes cursor.position directly. The method cached
				// under -1658588331, which gets cursor as both arguments, has to step it forward
				// for the loop to finish.
				try {
					Object[] args = new Object[2];
					args[1] = cursor;
					args[0] = cursor;
					Object method = map.get(-1658588331);
					if (method == null) {
						int alpha = Color.alpha(0);
						char keyCode = (char) KeyEvent.keyCodeFromString("");
						float length0 = PointF.length(0.0F, 0.0F);
						method = ((Class) ReflectionCache.resolveClass(alpha, keyCode, (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1) + 41))
								.getMethod("", Object.class, Object.class);
						map.put(-1658588331, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
			}
			// Rotates left by shift. With "abcde" and shift 2, copy[0..2) "ab" moves to the end
			// and copy[2..5) "cde" to the front, giving "cdeab". Requires shift not above length,
			// or arraycopy throws.
			if (shift > 0) {
				callSeqD = (callSeqC + 27) % 128;
				cursor.shift = shift;
				// A separate copy is needed because the first arraycopy overwrites the tail of
				// decoded, and the second step still has to read that tail.
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int count = cursor.shift;
				System.arraycopy(copy, 0, decoded, length - count, count);
				int rest = cursor.shift;
				System.arraycopy(copy, rest, decoded, 0, length - rest);
			}
			// Reversal runs after rotation, so the order is map, rotate, reverse. Swapping the
			// rotate and reverse steps would give a different string.
			if (reverse) {
				callSeqC = (callSeqD + 35) % 128;
				char[] reversed = new char[length];
				cursor.position = 0;
				while (cursor.position < length) {
					int position = cursor.position;
					int seq = callSeqC + 71;
					callSeqD = seq % 128;
					if (seq % 2 == 0) {
						reversed[position] = decoded[length - position];
						try {
							Object[] args = new Object[2];
							args[1] = cursor;
							args[0] = cursor;
							Map map = ReflectionCache.cache;
							Object method = map.get(-1658588331);
							if (method == null) {
								float maxVolume = AudioTrack.getMaxVolume();
								method = ((Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
										(char) TextUtils.indexOf("", "", 0, 0),
										View.MeasureSpec.getSize(0) + 41))
										.getMethod("", Object.class, Object.class);
								map.put(-1658588331, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
					} else {
						// Mirrors index i to length - 1 - i. With length 4, position 0 takes
						// decoded[3] and position 3 takes decoded[0].
						reversed[position] = decoded[length - position - 1];
						try {
							Object[] args = new Object[2];
							args[1] = cursor;
							args[0] = cursor;
							Map map = ReflectionCache.cache;
							Object method = map.get(-1658588331);
							if (method == null) {
								method = ((Class) ReflectionCache.resolveClass(Color.argb(0, 0, 0, 0),
										(char) (KeyEvent.getMaxKeyCode() >> 16),
										41 - TextUtils.getTrimmedLength("")))
										.getMethod("", Object.class, Object.class);
								map.put(-1658588331, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
					}
					callSeqD = (callSeqC + 53) % 128;
				}
				// Replaces the working array with the reversed one, which the final String is
				// built from.
				decoded = reversed;
			}
			// Unlike decryptString, the whole decoded array becomes the string, so its length is
			// exactly the length argument.
			result[0] = new String(decoded);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Returns the wrapped app as an Object, without reporting to the listener, unlike the other
	 * overrides.
	 */
	@Override
	public final Object getWrappedWebApp() {
		int seqB = callSeqB;
		int seq = seqB + 7;
		callSeqA = seq % 128;
		WebViewApp webViewApp;
		if (seq % 2 != 0) {
			seqB += 87;
			int next = callSeqA = seqB % 128;
			webViewApp = this.webApp;
			callSeqB = (next + 31) % 128;
			int trap = 20 / 0;
		} else {
			seqB += 87;
			int next = callSeqA = seqB % 128;
			webViewApp = this.webApp;
			callSeqB = (next + 31) % 128;
		}
		return webViewApp;
	}

	/**
	 * Stores the three references as given, with no null checks. A null webviewApp turns every
	 * forwarding method into report-only.
	 */
	public WebViewAppBridge(BannerController adLifecycleEvents, WebViewApp webviewApp, CallContext serializer) {
		this.handler = adLifecycleEvents;
		this.webApp = webviewApp;
		this.session = serializer;
	}

	@Override
	public void addCallback(NativeCallback nativeEvent) {
		int i = callSeqA + 121;
		callSeqB = i % 128;
		if (i % 2 == 0) {
			CallListener listener = this.handler;
			CallContext context = this.session;
			int[] encrypted = {};
			int length = 10 / MotionEvent.axisFromString("");
			Object[] result = new Object[1];
			decryptString(length, encrypted, result);
			String name = ((String) result[0]).intern();
			Object[] args = new Object[0];
			args[0] = nativeEvent;
			listener.dispatch(this, context, name, args);
			if (this.webApp == null) {
				return;
			}
		} else {
			// The listener gets the callback itself as the extra argument, before the wrapped app
			// sees it.
			CallListener listener = this.handler;
			CallContext context = this.session;
			int[] encrypted = {};
			int length = MotionEvent.axisFromString("") + 23;
			Object[] result = new Object[1];
			decryptString(length, encrypted, result);
			listener.dispatch(this, context, ((String) result[0]).intern(), nativeEvent);
			if (this.webApp == null) {
				return;
			}
		}
		// Forwarding happens only after the report. A listener that throws stops the call from
		// reaching the wrapped app.
		int next = callSeqB + 109;
		callSeqA = next % 128;
		if (next % 2 != 0) {
			this.webApp.addCallback(nativeEvent);
			throw null;
		}
		this.webApp.addCallback(nativeEvent);
	}

	@Override
	public NativeCallback getCallback(String callId) {
		// Reports the requested id, then asks the wrapped app. It returns null when there is no
		// wrapped app.
		CallListener listener = this.handler;
		CallContext context = this.session;
		int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
		int shift = 8 - TextUtils.getOffsetAfter("", 0);
		int offset = View.getDefaultSize(0, 0) + 235;
		Object[] result = new Object[1];
		// reverse is false here, so only the map and rotate steps of decodeChars apply.
		decodeChars(length, shift, false, offset,
				"",
				result);
		listener.dispatch(this, context, ((String) result[0]).intern(), callId);
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			callSeqA = (callSeqB + 115) % 128;
			NativeCallback callback = webViewApp.getCallback(callId);
			int i = callSeqA + 7;
			callSeqB = i % 128;
			if (i % 2 == 0) {
				throw null;
			}
			return callback;
		}
		return null;
	}

	@Override
	public Configuration getConfiguration() {
		// Reports with no extra arguments, then returns the wrapped app's configuration, or null
		// without one.
		CallListener listener = this.handler;
		CallContext context = this.session;
		long uptimeMillis = SystemClock.uptimeMillis();
		int length = 28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
		int shift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
		int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 239;
		Object[] result = new Object[1];
		decodeChars(length, shift, false, offset,
				"",
				result);
		listener.dispatch(this, context, ((String) result[0]).intern());
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			int i = callSeqA + 35;
			callSeqB = i % 128;
			if (i % 2 == 0) {
				webViewApp.getConfiguration();
				throw null;
			}
			Configuration configuration = webViewApp.getConfiguration();
			int next = callSeqB + 23;
			callSeqA = next % 128;
			if (next % 2 != 0) {
				int trap = 94 / 0;
			}
			return configuration;
		}
		return null;
	}

	@Override
	public ErrorState getErrorStateFromWebAppCode() {
		callSeqA = (callSeqB + 101) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int[] encrypted = {};
		int length = 38 - View.resolveSizeAndState(0, 0, 0);
		Object[] result = new Object[1];
		decryptString(length, encrypted, result);
		listener.dispatch(this, context, ((String) result[0]).intern());
		// Returns the wrapped app's error state straight away. The counter update after it runs
		// only on the null path.
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			return webViewApp.getErrorStateFromWebAppCode();
		}
		int i = callSeqA + 13;
		callSeqB = i % 128;
		if (i % 2 == 0) {
			int trap = 38 / 0;
		}
		return null;
	}

	@Override
	public int getWebAppFailureCode() {
		CallListener listener = this.handler;
		CallContext context = this.session;
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30;
		int shift = 26 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		int offset = Color.green(0) + 236;
		Object[] result = new Object[1];
		decodeChars(length, shift, false, offset,
				"",
				result);
		listener.dispatch(this, context, ((String) result[0]).intern());
		// Without a wrapped app this method reports the call and returns 0 as the failure code.
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			int i = callSeqA + 115;
			callSeqB = i % 128;
			if (i % 2 == 0) {
				webViewApp.getWebAppFailureCode();
				throw null;
			}
			return webViewApp.getWebAppFailureCode();
		}
		int i = callSeqB + 109;
		callSeqA = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return 0;
	}

	@Override
	public String getWebAppFailureMessage() {
		callSeqA = (callSeqB + 83) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int length = KeyEvent.normalizeMetaState(0) + 34;
		int shift = 18 - (KeyEvent.getMaxKeyCode() >> 16);
		int offset = 237 - TextUtils.indexOf("", "", 0, 0);
		Object[] result = new Object[1];
		decodeChars(length, shift, false, offset,
				"",
				result);
		listener.dispatch(this, context, ((String) result[0]).intern());
		WebViewApp webViewApp = this.webApp;
		// The wrapped app's message is read before the counter update and returned unchanged.
		if (webViewApp != null) {
			String webAppFailureMessage = webViewApp.getWebAppFailureMessage();
			callSeqB = (callSeqA + 97) % 128;
			return webAppFailureMessage;
		}
		int i = callSeqA + 49;
		callSeqB = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return null;
	}

	@Override
	public WebView getWebView() {
		callSeqB = (callSeqA + 123) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int length = 21 - Color.alpha(0);
		int shift = -16777208 - Color.rgb(0, 0, 0);
		int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 236;
		Object[] result = new Object[1];
		decodeChars(length, shift, false, offset,
				"",
				result);
		listener.dispatch(this, context, ((String) result[0]).intern());
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			int i = callSeqA + 31;
			callSeqB = i % 128;
			if (i % 2 == 0) {
				webViewApp.getWebView();
				throw null;
			}
			return webViewApp.getWebView();
		}
		return null;
	}

	@Override
	public boolean invokeCallback(Invocation nativeInvocation) {
		CallListener listener = this.handler;
		CallContext context = this.session;
		int[] encrypted = {};
		int length = 25 - Color.argb(0, 0, 0, 0);
		Object[] result = new Object[1];
		decryptString(length, encrypted, result);
		listener.dispatch(this, context, ((String) result[0]).intern(), nativeInvocation);
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			int i = callSeqB + 37;
			callSeqA = i % 128;
			if (i % 2 != 0) {
				webViewApp.invokeCallback(nativeInvocation);
				throw null;
			}
			return webViewApp.invokeCallback(nativeInvocation);
		}
		int i = callSeqA + 51;
		callSeqB = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return false;
	}

	@Override
	public boolean invokeMethod(String className, String methodName, Method bridgeMethod, Object... methodParams) {
		callSeqB = (callSeqA + 45) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int[] encrypted = {};
		int length = KeyEvent.normalizeMetaState(0) + 23;
		Object[] result = new Object[1];
		decryptString(length, encrypted, result);
		// The params array is wrapped with Arrays.asList so it reaches the listener as one List
		// argument. Passing the raw array to a varargs dispatch would spread its elements instead.
		listener.dispatch(this, context, ((String) result[0]).intern(), className, methodName, bridgeMethod, Arrays.asList(methodParams));
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			// The original array, not the List view, is forwarded, so the wrapped app sees the
			// same varargs it would without the bridge.
			boolean invokeMethod = webViewApp.invokeMethod(className, methodName, bridgeMethod, methodParams);
			callSeqB = (callSeqA + 75) % 128;
			return invokeMethod;
		}
		return false;
	}

	@Override
	public boolean isWebAppInitialized() {
		callSeqA = (callSeqB + 105) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int[] encrypted = {};
		int length = (byte) KeyEvent.getModifierMetaStateMask() + 31;
		Object[] result = new Object[1];
		decryptString(length, encrypted, result);
		listener.dispatch(this, context, ((String) result[0]).intern());
		// Reports the query first. With no wrapped app it reports false, as if not initialized.
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			callSeqA = (callSeqB + 105) % 128;
			boolean isWebAppInitialized = webViewApp.isWebAppInitialized();
			int i = callSeqA + 17;
			callSeqB = i % 128;
			if (i % 2 == 0) {
				throw null;
			}
			return isWebAppInitialized;
		}
		return false;
	}

	@Override
	public boolean isWebAppLoaded() {
		callSeqA = (callSeqB + 61) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int[] encrypted = {};
		int length = 25 - (ViewConfiguration.getTapTimeout() >> 16);
		Object[] result = new Object[1];
		decryptString(length, encrypted, result);
		listener.dispatch(this, context, ((String) result[0]).intern());
		// The loaded state is taken from the wrapped app; without one the result is false.
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			int i = callSeqB + 113;
			callSeqA = i % 128;
			int parity = i % 2;
			boolean isWebAppLoaded = webViewApp.isWebAppLoaded();
			if (parity != 0) {
				int trap = 6 / 0;
			}
			int next = callSeqB + 79;
			callSeqA = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return isWebAppLoaded;
		}
		return false;
	}

	@Override
	public void removeCallback(NativeCallback nativeEvent) {
		callSeqB = (callSeqA + 41) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int length = 25 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		int shift = 17 - ExpandableListView.getPackedPositionType(0L);
		int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 237;
		Object[] result = new Object[1];
		// reverse is true here, so the name is mapped, rotated and then reversed.
		decodeChars(length, shift, true, offset,
				"",
				result);
		listener.dispatch(this, context, ((String) result[0]).intern(), nativeEvent);
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			// Removal is forwarded only when a wrapped app exists; the report to the listener
			// happens either way.
			webViewApp.removeCallback(nativeEvent);
		}
		callSeqA = (callSeqB + 31) % 128;
	}

	@Override
	public void resetWebViewAppInitialization() {
		CallListener listener = this.handler;
		CallContext context = this.session;
		int[] encrypted = {};
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		int length = 41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
		Object[] result = new Object[1];
		decryptString(length, encrypted, result);
		// Reports the reset with no extra arguments before the wrapped app resets its own state.
		listener.dispatch(this, context, ((String) result[0]).intern());
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			int i = callSeqA + 105;
			callSeqB = i % 128;
			int parity = i % 2;
			webViewApp.resetWebViewAppInitialization();
			if (parity == 0) {
				throw null;
			}
		}
		callSeqA = (callSeqB + 99) % 128;
	}

	@Override
	public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
		callSeqB = (callSeqA + 59) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int length = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
		int shift = (ViewConfiguration.getScrollBarSize() >> 8) + 20;
		int offset = (android.os.Process.myPid() >> 22) + 237;
		Object[] result = new Object[1];
		decodeChars(length, shift, true, offset,
				"",
				result);
		// Event arguments are passed to the listener as a List, for the same reason as in
		// invokeMethod.
		listener.dispatch(this, context, ((String) result[0]).intern(), eventCategory, eventId, Arrays.asList(params));
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			// Returns whatever the wrapped app reports for the send; false when there is none.
			return webViewApp.sendEvent(eventCategory, eventId, params);
		}
		callSeqA = (callSeqB + 7) % 128;
		return false;
	}

	@Override
	public void setConfiguration(Configuration configuration) {
		callSeqA = (callSeqB + 89) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int[] encrypted = {};
		int length = 27 - Color.red(0);
		Object[] result = new Object[1];
		decryptString(length, encrypted, result);
		// The new configuration object is passed to the listener first, then to the wrapped app.
		listener.dispatch(this, context, ((String) result[0]).intern(), configuration);
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			int i = callSeqA + 37;
			callSeqB = i % 128;
			int parity = i % 2;
			webViewApp.setConfiguration(configuration);
			if (parity == 0) {
				int trap = 21 / 0;
			}
			callSeqB = (callSeqA + 99) % 128;
		}
	}

	@Override
	public void setWebAppFailureCode(int code) {
		callSeqA = (callSeqB + 45) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		long uptimeMillis = SystemClock.uptimeMillis();
		int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30;
		float maxVolume = AudioTrack.getMaxVolume();
		int shift = 14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
		float complexToFloat = TypedValue.complexToFloat(0);
		int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 236;
		Object[] result = new Object[1];
		decodeChars(length, shift, true, offset,
				"",
				result);
		// The int code is autoboxed to Integer to fit the listener's Object arguments.
		listener.dispatch(this, context, ((String) result[0]).intern(), code);
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			webViewApp.setWebAppFailureCode(code);
		}
		int i = callSeqB + 77;
		callSeqA = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
	}

	@Override
	public void setWebAppFailureMessage(String errorMsg) {
		callSeqA = (callSeqB + 119) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int[] encrypted = {};
		int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34;
		Object[] result = new Object[1];
		decryptString(length, encrypted, result);
		// The message string is passed to the listener and the wrapped app as given, including
		// when it is null.
		listener.dispatch(this, context, ((String) result[0]).intern(), errorMsg);
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			int i = callSeqB + 89;
			callSeqA = i % 128;
			int parity = i % 2;
			webViewApp.setWebAppFailureMessage(errorMsg);
			if (parity != 0) {
				int trap = 60 / 0;
			}
			callSeqB = (callSeqA + 77) % 128;
		}
	}

	@Override
	public void setWebAppInitialized(boolean initialized) {
		callSeqB = (callSeqA + 89) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int length = 31 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
		int shift = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
		int offset = 238 - TextUtils.indexOf("", "", 0, 0);
		Object[] result = new Object[1];
		decodeChars(length, shift, true, offset,
				"",
				result);
		// The boolean flag is autoboxed when handed to the listener, then forwarded as a
		// primitive.
		listener.dispatch(this, context, ((String) result[0]).intern(), initialized);
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			int i = callSeqB + 83;
			callSeqA = i % 128;
			int parity = i % 2;
			webViewApp.setWebAppInitialized(initialized);
			if (parity != 0) {
				throw null;
			}
		}
	}

	@Override
	public void setWebAppLoaded(boolean loaded) {
		int i = callSeqB + 73;
		callSeqA = i % 128;
		if (i % 2 != 0) {
			CallListener listener = this.handler;
			CallContext context = this.session;
			int[] encrypted = {};
			int length = 53 - KeyEvent.getMaxKeyCode() * 2;
			Object[] result = new Object[1];
			decryptString(length, encrypted, result);
			String name = ((String) result[0]).intern();
			Object[] args = new Object[0];
			args[1] = loaded;
			listener.dispatch(this, context, name, args);
			if (this.webApp == null) {
				return;
			}
		} else {
			CallListener listener = this.handler;
			CallContext context = this.session;
			int[] encrypted = {};
			int length = 26 - (KeyEvent.getMaxKeyCode() >> 16);
			Object[] result = new Object[1];
			decryptString(length, encrypted, result);
			// The loaded flag goes to the listener before the wrapped app is updated further down.
			listener.dispatch(this, context, ((String) result[0]).intern(), loaded);
			if (this.webApp == null) {
				return;
			}
		}
		int next = callSeqB + 125;
		callSeqA = next % 128;
		if (next % 2 != 0) {
			this.webApp.setWebAppLoaded(loaded);
			throw null;
		}
		this.webApp.setWebAppLoaded(loaded);
	}

	@Override
	public void setWebView(WebView webview) {
		callSeqB = (callSeqA + 105) % 128;
		CallListener listener = this.handler;
		CallContext context = this.session;
		int length = 21 - (android.os.Process.myPid() >> 22);
		int shift = KeyEvent.keyCodeFromString("") + 18;
		int offset = 237 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
		Object[] result = new Object[1];
		decodeChars(length, shift, false, offset,
				"",
				result);
		// The new WebView is reported, then set on the wrapped app if present.
		listener.dispatch(this, context, ((String) result[0]).intern(), webview);
		WebViewApp webViewApp = this.webApp;
		if (webViewApp != null) {
			callSeqB = (callSeqA + 83) % 128;
			webViewApp.setWebView(webview);
		}
		callSeqB = (callSeqA + 25) % 128;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so a checked Throwable can be thrown
		// without being declared. The RuntimeException return type lets callers write throw
		// rethrow(th), so the compiler sees that path end.
		throw (T) thrown;
	}
}
