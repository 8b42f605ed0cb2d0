/*
 * Runs the event dispatch for the poster's owner through EventController. If that throws, it logs
 * the throwable under a decoded tag and message, then falls back to
 * EventController.dispatchLineCommand for the same owner. decryptString produces those texts: it
 * copies the key and extra arrays and mixes the seed and shift into them. It then walks the data
 * chars, using reflected helpers cached in ClassCache.methodCache to pick indices and update the
 * key stream, and XORs each data char with the current key value and fixed constants.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class TrackingTask extends SafeRunnable {
	/**
	 * Static step counters kept modulo 128 and shared by all instances: the run pair is stepped in
	 * doWork, the decode pair in decryptString.
	 */
	public static int runCounter;
	public static int runState = 1;
	public static int decodeCounter;
	public static int decodeState = 1;

	/**
	 * Its owner, not the poster itself, is what the dispatch and the fallback receive.
	 */
	public final DelayedPoster owner;

	public TrackingTask(DelayedPoster reportManager2) {
		this.owner = reportManager2;
	}

	@Override
	public final void doWork() {
		DelayedPoster poster = this.owner;
		runState = (runCounter + 73) % 128;
		try {
			// The owner is passed in a one-element array, with the current time truncated to int
			// as the last argument.
			EventController.dispatch(new Object[]{poster.owner}, 1398657038, -1398657035, (int) System.currentTimeMillis());
		} catch (Throwable e) {
			char tagSeed = (char) TextUtils.getOffsetAfter("", 0);
			int tagShift = KeyEvent.keyCodeFromString("") + 225189919;
			Object[] tagResult = new Object[1];
			// Tag and message are decoded again on every failure, since nothing caches them.
			decryptString(tagSeed, tagShift, "", "", tagResult);
			String tag = ((String) tagResult[0]).intern();
			char messageSeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21933);
			int messageShift = View.combineMeasuredStates(0, 0) - 1170355030;
			Object[] messageResult = new Object[1];
			decryptString(messageSeed, messageShift, "", "", messageResult);
			DebugLogger.error(tag, ((String) messageResult[0]).intern(), e);
			// The fallback runs after logging, and the return then skips the counter step that
			// follows a successful dispatch.
			EventController.dispatchLineCommand(poster.owner);
			return;
		}
		int next = runState + 75;
		runCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	// Decodes the obfuscated text in dataText and stores the result in result[0].
	public static void decryptString(char seed, int shift, String keyText, String dataText, Object[] result) {
		try {
			int dataStep = decodeCounter + 77;
			decodeState = dataStep % 128;
			char[] data;
			if (dataStep % 2 == 0) {
				data = dataText.toCharArray();
				int trap = 92 / 0;
			} else {
				data = dataText.toCharArray();
			}
			int keyStep = decodeState + 29;
			decodeCounter = keyStep % 128;
			char[] key;
			if (keyStep % 2 != 0) {
				key = keyText.toCharArray();
				int trap = 29 / 0;
			} else {
				key = keyText.toCharArray();
			}
			char[] extra = "".toCharArray();
			CipherState state = new CipherState();
			int keyLength = key.length;
			// Working copies are used, so the caller's key and extra arrays stay unchanged when
			// the seed is XORed into the first key char and the shift is added to the third extra
			// char.
			char[] keyCopy = new char[keyLength];
			int extraLength = extra.length;
			char[] extraCopy = new char[extraLength];
			System.arraycopy(key, 0, keyCopy, 0, keyLength);
			System.arraycopy(extra, 0, extraCopy, 0, extraLength);
			keyCopy[0] ^= seed;
			extraCopy[2] += (char) shift;
			int dataLength = data.length;
			char[] output = new char[dataLength];
			state.index = 0;
			// Each step makes four reflected calls: the first two read an extra index and a key
			// index from state, the third updates state from a scaled key value and an extra char,
			// and the fourth mixes another scaled key value with an extra char into a new extra
			// char.
			while (state.index < dataLength) {
				decodeState = (decodeCounter + 117) % 128;
				Throwable failure;
				fail: {
					Map map;
					int extraIndex;
					int keyIndex;
					try {
						Object[] args = {state};
						map = ClassCache.methodCache;
						Object method = map.get(844572084);
						if (method == null) {
							method = ((Class) ClassCache.classFor(Gravity.getAbsoluteGravity(0, 0),
									(char) View.combineMeasuredStates(0, 0),
									41 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", Object.class);
							map.put(844572084, method);
						}
						extraIndex = (Integer) ((Method) method).invoke(null, args);
						Object[] args2 = {state};
						Object method2 = map.get(-204678676);
						if (method2 == null) {
							method2 = ((Class) ClassCache.classFor(Color.blue(0), (char) KeyEvent.normalizeMetaState(0),
									41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", Object.class);
							map.put(-204678676, method2);
						}
						keyIndex = (Integer) ((Method) method2).invoke(null, args2);
					} catch (Throwable e1) {
						failure = e1;
						break fail;
					}
					// state.index % 4 reads the key cyclically over its first four slots, so the
					// key needs at least four chars; for example index 5 reads keyCopy[1].
					int product = keyCopy[state.index % 4] * 32718;
					char extraChar = extraCopy[extraIndex];
					try {
						Object[] args = new Object[3];
						args[2] = (int) extraChar;
						args[1] = product;
						args[0] = state;
						Object method = map.get(786100179);
						if (method == null) {
							int classId = -1 - (byte) KeyEvent.getModifierMetaStateMask();
							long threadTime = SystemClock.currentThreadTimeMillis();
							Class loaded = (Class) ClassCache.classFor(classId,
									(char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
									(android.os.Process.getThreadPriority(0) + 20 >> 6) + 41);
							Class[] types = new Class[3];
							types[0] = Object.class;
							types[2] = types[1] = int.class;
							method = loaded.getMethod("", types);
							map.put(786100179, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e1) {
						failure = e1;
						break fail;
					}
					int keyProduct = keyCopy[keyIndex] * 32718;
					char currentExtra = extraCopy[extraIndex];
					char mixed;
					try {
						Object[] args = new Object[2];
						args[1] = (int) currentExtra;
						args[0] = keyProduct;
						Object method = map.get(1393811622);
						if (method == null) {
							int green = Color.green(0);
							long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
							Class loaded = (Class) ClassCache.classFor(green,
									(char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
									AndroidCharacter.getMirror('0') - 7);
							Class[] types = new Class[2];
							types[1] = types[0] = int.class;
							method = loaded.getMethod("", types);
							map.put(1393811622, method);
						}
						mixed = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e1) {
						failure = e1;
						break fail;
					}
					// The mixed char replaces an extra slot, and the key slot takes state.current,
					// so both arrays change as the walk goes on and feed later positions.
					extraCopy[keyIndex] = mixed;
					char current = keyCopy[keyIndex] = state.current;
					int position = state.index;
					// The long XOR result is narrowed to int and then to char, so only its low 16
					// bits reach the output.
					output[position] = (char) (int) (current ^ data[position] ^ 0xe649af2f859dde2fL
							^ (int) (-919218910 ^ 0xa5335e13c935d522L) ^ (char) (int) (54562 ^ 0xa5335e13c935d522L));
					state.index = position + 1;
					continue;
				}
				// The cause of an InvocationTargetException is rethrown in its place, so the
				// caller sees the helper's own exception.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			result[0] = new String(output);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Throws any throwable unchecked through the inferred type parameter; it never returns
	 * normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
