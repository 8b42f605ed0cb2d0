/*
 * Layout-change listener that, unless ListenerRegistry reports the SDK disabled, calls
 * OverlayManager.callAttachOverlay with its binder, its container and itself. If that call throws,
 * it builds two texts with decrypt and passes them with the exception to
 * ErrorReporter.logException. decrypt produces a string of a given length: each source character
 * is shifted by an offset and mapped through a reflectively loaded method, then the result is
 * optionally rotated and reversed. Method objects are cached in ReflectiveLoader.methodCache, and
 * pass and phase are static counters changed during decoding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.Map;

public final class SafeLayoutListener implements View.OnLayoutChangeListener {
	/**
	 * pass and phase are shared by all calls; each update takes a value modulo 128, so both stay
	 * within 0 to 127.
	 */
	public static int pass;
	public static int phase = 1;
	/**
	 * binder and container must be set before a layout change arrives, because onLayoutChange
	 * passes them on unchecked.
	 */
	public OverlayManager binder;
	public ViewGroup container;

	// Decodes an encoded string of the given length; the result is written to out[0].
	public static void decrypt(int count, int rotation, boolean reverse, int offset, String encoded, Object[] out) {
		try {
			phase = (pass + 103) % 128;
			char[] source = encoded.toCharArray();
			DecoderState cipher = new DecoderState();
			// The output has exactly count characters; the encoded string must be at least that
			// long, because source[position] is read for every index below count.
			char[] chars = new char[count];
			cipher.position = 0;
			phase = (pass + 39) % 128;
			Throwable failure;
			decoding: while (true) {
				int position = cipher.position;
				if (position >= count) {
					// Rotates left by rotation, which must not exceed count. Example: with count 5
					// and rotation 2, abcde becomes cdeab.
					if (rotation > 0) {
						cipher.rotation = rotation;
						char[] copy = new char[count];
						System.arraycopy(chars, 0, copy, 0, count);
						int shift = cipher.rotation;
						System.arraycopy(copy, 0, chars, count - shift, shift);
						int start = cipher.rotation;
						System.arraycopy(copy, start, chars, 0, count - start);
					}
					// Reversal runs after rotation. Example: cdeab becomes baedc.
					if (reverse) {
						char[] reversed = new char[count];
						cipher.position = 0;
						pass = (phase + 121) % 128;
						while (true) {
							int index = cipher.position;
							if (index >= count) {
								chars = reversed;
								break;
							}
							pass = (phase + 41) % 128;
							// Mirrors the index: with count 5, index 0 takes chars[4].
							reversed[index] = chars[count - index - 1];
							try {
								Object[] args = new Object[2];
								args[1] = cipher;
								args[0] = cipher;
								Map cache = ReflectiveLoader.methodCache;
								Object method = cache.get(-1658588331);
								if (method == null) {
									// The reverse loop also advances cipher.position only through
									// this cached method.
									method = ((Class) ReflectiveLoader.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
											(char) (KeyEvent.getMaxKeyCode() >> 16),
											(ViewConfiguration.getScrollDefaultDelay() >> 16) + 41))
											.getMethod("", Object.class, Object.class);
									cache.put(-1658588331, method);
								}
								((Method) method).invoke(null, args);
							} catch (Throwable t) {
								failure = t;
								break decoding;
							}
						}
					}
					out[0] = new String(chars);
					return;
				}
				phase = (pass + 49) % 128;
				// The source character is stored in cipher.current and shifted by offset. Example:
				// offset 3 and source 'A' (65) give 68.
				char shifted = chars[position] = (char) (offset + (cipher.current = source[position]));
				Map cache;
				char decoded;
				try {
					Object[] args = new Object[2];
					args[1] = 287397450;
					args[0] = (int) shifted;
					cache = ReflectiveLoader.methodCache;
					Object method = cache.get(-730692012);
					if (method == null) {
						float length = PointF.length(0.0F, 0.0F);
						Class loaded = (Class) ReflectiveLoader.loadClass(length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
								(char) (ImageFormat.getBitsPerPixel(0) + 1), 40 - TextUtils.lastIndexOf("", '0', 0));
						Class[] parameterTypes = new Class[2];
						parameterTypes[1] = parameterTypes[0] = int.class;
						method = loaded.getMethod("", parameterTypes);
						cache.put(-730692012, method);
					}
					// The cached method receives the shifted value and a fixed constant, and
					// returns the output character.
					decoded = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					failure = t;
					break;
				}
				chars[position] = decoded;
				try {
					Object[] args = new Object[2];
					args[1] = cipher;
					args[0] = cipher;
					// This uses the same cache key as the reverse loop, so whichever loop runs
					// first stores the Method for both.
					Object method = cache.get(-1658588331);
					if (method == null) {
						int first = -1 - (byte) KeyEvent.getModifierMetaStateMask();
						char second = (char) (android.os.Process.getGidForName("") + 1);
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						method = ((Class) ReflectiveLoader.loadClass(first, second,
								(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41))
								.getMethod("", Object.class, Object.class);
						cache.put(-1658588331, method);
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable t) {
					failure = t;
				}
				break;
			}
			// Method.invoke wraps errors in InvocationTargetException, so the cause is rethrown
			// when present.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Re-attaches this listener on layout changes and logs any failure.
	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// When the SDK is disabled, layout changes are ignored entirely.
		if (!ListenerRegistry.getInstance().isDisabled()) {
			try {
				OverlayManager.callAttachOverlay(binder, container, this);
			} catch (Throwable th) {
				// firstCount is 26, because View.resolveSizeAndState(0, 0, 0) returns 0 for a zero
				// size under an unspecified spec.
				int firstCount = View.resolveSizeAndState(0, 0, 0) + 26;
				int firstRotation = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
				int firstOffset = (byte) KeyEvent.getModifierMetaStateMask() + 206;
				Object[] firstOut = new Object[1];
				decrypt(firstCount, firstRotation, false, firstOffset,
						"",
						firstOut);
				String firstText = ((String) firstOut[0]).intern();
				int secondCount = (byte) KeyEvent.getModifierMetaStateMask() + 24;
				// secondRotation is 22, because View.resolveSize(0, 0) returns 0. The second text
				// is also reversed after rotation.
				int secondRotation = 22 - View.resolveSize(0, 0);
				int secondOffset = 200 - TextUtils.indexOf("", "", 0);
				Object[] secondOut = new Object[1];
				decrypt(secondCount, secondRotation, true, secondOffset,
						"",
						secondOut);
				// Arguments go to logException in this order: the first decoded text, the second
				// decoded text, the caught Throwable, then false.
				ErrorReporter.logException(firstText, ((String) secondOut[0]).intern(), th, false);
			}
		}
	}

	/**
	 * The generic cast rethrows any Throwable unchecked; the return type only allows the throw
	 * rethrow(t) form.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
