/*
 * SQLite open helper whose onCreate runs SQL statements produced at run time by decrypt. decrypt
 * prepares its input with DecodeState3, then turns each character from index 4 onward into a new
 * character via a reflectively loaded method, and returns the characters after the first four.
 * Both Method objects are cached in ReflectiveLoader.methodCache under fixed keys, so each lookup
 * happens once per process. The static counter is shared state changed on every decrypt call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Shared by all decrypt calls; after each call it holds a value from 0 to 127.
	 */
	public static int counter = 1;

	// Decodes an encoded string; the result is written to out[0].
	public static void decrypt(int seed, String encoded, Object[] out) {
		try {
			// Example: with counter 1, step is (82 % 128) + 31 = 113 and counter becomes 113.
			int step = (counter + 81) % 128 + 31;
			counter = step % 128;
			char[] source;
			if (step % 2 == 0) {
				source = encoded.toCharArray();
				int unused = 29 / 0;
			} else {
				source = encoded.toCharArray();
			}
			DecodeState3 cipher = new DecodeState3();
			// prepare receives a fixed key, the source characters and the seed; its first four
			// output characters are later only used as XOR partners.
			char[] chars = DecodeState3.prepare(199484561762555410L, source, seed);
			// Decoding starts at index 4; indices 0 to 3 are read but dropped from the result.
			cipher.position = 4;
			while (true) {
				int position = cipher.position;
				if (position >= chars.length) {
					break;
				}
				// keyIndex is the position within the output, so array index 4 maps to 0.
				int keyIndex = cipher.keyIndex = position - 4;
				// Example: at position 9 the character is XORed with chars[1], because 9 % 4 is 1.
				long mixed = chars[position] ^ chars[position % 4];
				long index = keyIndex;
				Throwable failure;
				attempt: {
					Map cache;
					char decoded;
					try {
						Object[] args = new Object[3];
						args[2] = -7349541369517865299L;
						args[1] = index;
						args[0] = mixed;
						cache = ReflectiveLoader.methodCache;
						// The Method is loaded only when absent from the shared cache, so later
						// characters and later calls reuse it.
						Object method = cache.get(983860882);
						if (method == null) {
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							Class loaded = (Class) ReflectiveLoader.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
									(char) (android.os.Process.myTid() >> 22), TextUtils.getOffsetAfter("", 0) + 41);
							Class[] parameterTypes = new Class[3];
							Class<Long> longType = long.class;
							parameterTypes[0] = longType;
							parameterTypes[1] = longType;
							parameterTypes[2] = longType;
							method = loaded.getMethod("", parameterTypes);
							cache.put(983860882, method);
						}
						// The cached method receives the XORed value, the output index and a fixed
						// constant, in that order, and returns the new character.
						decoded = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						failure = t;
						break attempt;
					}
					chars[position] = decoded;
					try {
						Object[] args = new Object[2];
						args[1] = cipher;
						args[0] = cipher;
						Object method = cache.get(-2082235053);
						if (method == null) {
							// Nothing else in the loop changes cipher.position, so this call must
							// advance it or the loop never ends.
							method = ((Class) ReflectiveLoader.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
									(char) (ViewConfiguration.getWindowTouchSlop() >> 8),
									View.MeasureSpec.getSize(0) + 41)).getMethod("", Object.class, Object.class);
							cache.put(-2082235053, method);
						}
						((Method) method).invoke(null, args);
						// continue skips the failure handling; leaving the labelled block means
						// one of the two reflective calls threw.
						continue;
					} catch (Throwable t) {
						failure = t;
					}
				}
				// Method.invoke wraps errors from the target in InvocationTargetException, so the
				// cause is rethrown when present to surface the original error.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// Drops the four leading characters, so N prepared characters give a string of length
			// N - 4.
			out[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Schema version is fixed at 1 and the default cursor factory is used.
	 */
	public DatabaseHelper(Storage storage, Context context, String dbName) {
		super(context, dbName, null, 1);
	}

	/**
	 * SQLiteOpenHelper calls onCreate when the database is first created, so both statements run
	 * then.
	 */
	@Override
	public final void onCreate(SQLiteDatabase sqLiteDatabase) {
		// The first statement runs only when the database is writable.
		if (!sqLiteDatabase.isReadOnly()) {
			int seed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
			Object[] out = new Object[1];
			decrypt(seed, "", out);
			sqLiteDatabase.execSQL(((String) out[0]).intern());
		}
		int seed = TextUtils.indexOf("", "", 0);
		Object[] out = new Object[1];
		decrypt(seed, "", out);
		// This second statement runs whether or not the database is read-only.
		sqLiteDatabase.execSQL(((String) out[0]).intern());
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The generic cast lets a checked Throwable escape without a throws clause; the return type
	 * only lets callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
