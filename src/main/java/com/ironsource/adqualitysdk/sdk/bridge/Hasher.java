/*
 * Supplies a stable device identifier and decodes, at run time, the string constants that
 * identifier lookup needs. getDeviceId reads the secure Android ID. When that is null, it falls
 * back to a random UUID saved in a private SharedPreferences file, so the same id comes back
 * across launches. Every setting name, preference name, key and log text it uses comes from
 * decodeString. decodeString shifts each encoded char by an offset, passes it through a
 * reflectively loaded transform keyed by seed, and can then rotate and reverse the array. The
 * static block sets seed through initSeed before any method can run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

public final class Hasher {
   /**
    * base, index, phase and step are each reassigned as (another counter plus a positive constant)
    * % 128, so once set this way they stay within 0 to 127.
    */
   public static int base;
   public static int index;
   public static int phase;
   /**
    * Second argument passed to the per-character transform in decodeString; only initSeed assigns
    * it.
    */
   public static int seed;
   public static int step;

   static {
      base = 1;
      step = 1;
      // Static initialization finishes before any static method of this class runs, so seed is
      // already set for every decodeString call.
      initSeed();
      AudioTrack.getMaxVolume();
      View.getDefaultSize(0, 0);
      AudioTrack.getMinVolume();
      // index is still 0 here, so next is 21, base becomes 21 and the odd case is taken.
      int next = index + 21;
      base = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   // Returns the secure Android ID, or a random UUID kept in shared preferences when there is none.
   public static String getDeviceId(Context context) {
      base = (index + 29) % 128;
      ContentResolver resolver = context.getApplicationContext().getContentResolver();
      Object[] settingOut = new Object[1];
      // Decodes the Settings.Secure name into settingOut[0]; intern() then returns the canonical
      // instance of that string.
      decodeString(9 - android.os.Process.getGidForName(""), Color.alpha(0) + 5, false, Drawable.resolveOpacity(0, 0) + 103, "", settingOut);
      String deviceId = Settings.Secure.getString(resolver, ((String) settingOut[0]).intern());
      // Only a null value triggers the fallback; an empty but non-null Android ID is returned as
      // it is.
      if (deviceId == null) {
         float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         Object[] keyOut = new Object[1];
         // Decodes a log key and message and logs them before the fallback id is looked up.
         decodeString((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 33, (byte) KeyEvent.getModifierMetaStateMask() + 32, false, 93 - (byte) KeyEvent.getModifierMetaStateMask(), "", keyOut);
         String key = ((String) keyOut[0]).intern();
         Object[] valueOut = new Object[1];
         decodeString(View.resolveSize(0, 0) + 46, 33 - Color.argb(0, 0, 0, 0), false, 86 - (ViewConfiguration.getFadingEdgeLength() >> 16), "", valueOut);
         String value = ((String) valueOut[0]).intern();
         index = (base + 31) % 128;
         Logger.logDebug(key, value);
         index = (base + 71) % 128;
         base = (index + 69) % 128;
         float maxVolume = AudioTrack.getMaxVolume();
         Object[] preferencesNameOut = new Object[1];
         // The preferences file name is decoded too; mode 0 opens that file private to the app.
         decodeString(11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 6 - KeyEvent.getDeadChar(0, 0), true, 98 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "", preferencesNameOut);
         SharedPreferences preferences = context.getSharedPreferences(((String) preferencesNameOut[0]).intern(), 0);
         long cpuTime = android.os.Process.getElapsedCpuTime();
         Object[] idKeyOut = new Object[1];
         decodeString(18 - (ViewConfiguration.getTouchSlop() >> 8), (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 15, true, 102 - (ViewConfiguration.getWindowTouchSlop() >> 8), "", idKeyOut);
         // A fallback id saved by an earlier call is reused, so the generated UUID stays the same
         // across calls and launches.
         deviceId = preferences.getString(((String) idKeyOut[0]).intern(), null);
         // isEmpty covers both a missing entry (the null default) and a stored empty string.
         if (TextUtils.isEmpty(deviceId)) {
            base = (index + 45) % 128;
            deviceId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = preferences.edit();
            int keyLength = KeyEvent.keyCodeFromString("") + 18;
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] saveKeyOut = new Object[1];
            // The key is decoded again here rather than reusing idKeyOut, and the new UUID is
            // written under it.
            decodeString(keyLength, 17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), true, 102 - Color.alpha(0), "", saveKeyOut);
            // commit() writes synchronously, so a later call in this process reads the saved id;
            // its boolean result is ignored.
            editor.putString(((String) saveKeyOut[0]).intern(), deviceId).commit();
         }
      }
      // The Android ID itself is never cached, so each call queries Settings again.
      index = (base + 101) % 128;
      return deviceId;
   }

   // Decodes an encoded string literal and stores the result in out[0].
   public static void decodeString(int length, int rotation, boolean reverse, int offset, String encoded, Object[] out) {
      // out must have at least one slot, and rotation must not exceed length, or the arraycopy
      // calls throw IndexOutOfBoundsException.
      try {
         phase = (step + 91) % 128;
         char[] source = encoded.toCharArray();
         CharCursor cursor = new CharCursor();
         char[] result = new char[length];
         cursor.position = 0;
         Throwable failure;

         decode:
         while(true) {
            // The loop never increments cursor.position itself. It relies on the method invoked
            // with the cursor at the end of each pass to move it forward.
            int position = cursor.position;
            if (position >= length) {
               // A positive rotation rotates the decoded chars left; zero or a negative value
               // skips this step.
               if (rotation > 0) {
                  step = (phase + 5) % 128;
                  cursor.rotation = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(result, 0, copy, 0, length);
                  // With length 5, rotation 2 and result abcde, this copy puts cde in slots 0 to 2
                  // and the next one puts ab in slots 3 and 4, giving cdeab.
                  System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation);
                  System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation);
               }

               if (reverse) {
                  char[] reversed = new char[length];
                  cursor.position = 0;

                  while(true) {
                     int current = cursor.position;
                     if (current >= length) {
                        phase = (step + 81) % 128;
                        result = reversed;
                        break;
                     }

                     int counter = phase + 61;
                     step = counter % 128;
                     if (counter % 2 == 0) {
                        reversed[current] = result[length << current];
                        try {
                           Object[] arguments = new Object[2];
                           arguments[1] = cursor;
                           arguments[0] = cursor;
                           Map cache = ReflectionCache.cache;
                           // The method is looked up once and then served from the shared
                           // ReflectionCache map under this integer key.
                           Object method = cache.get(-1658588331);
                           if (method == null) {
                              int first = TextUtils.indexOf("", '0', 0, 0) + 1;
                              long threadTime = SystemClock.currentThreadTimeMillis();
                              method = ((Class) ReflectionCache.loadClass(first,
                                      (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                      41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                      .getMethod("", Object.class, Object.class);
                              cache.put(-1658588331, method);
                           }
                           ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break decode;
                        }
                     } else {
                        // Mirrors the position: with length 5, current 0 takes result[4] and
                        // current 4 takes result[0].
                        reversed[current] = result[length - current - 1];
                        try {
                           Object[] arguments = new Object[2];
                           arguments[1] = cursor;
                           arguments[0] = cursor;
                           Map cache = ReflectionCache.cache;
                           Object method = cache.get(-1658588331);
                           if (method == null) {
                              int first = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                              float fraction = TypedValue.complexToFloat(0);
                              method = ((Class) ReflectionCache.loadClass(first,
                                      (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                      41 - (ViewConfiguration.getTapTimeout() >> 16)))
                                      .getMethod("", Object.class, Object.class);
                              cache.put(-1658588331, method);
                           }
                           ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break decode;
                        }
                     }
                  }
               }

               out[0] = new String(result);
               return;
            }

            phase = (step + 41) % 128;
            // Each char is first shifted by offset, so offset 100 turns char 1 into 101;
            // cursor.current keeps the unshifted source char.
            char decoded = result[position] = (char) (offset + (cursor.current = source[position]));
            // The shifted char and seed are passed to a reflectively loaded two-int method, and
            // its Character result replaces the shifted value.
            int key = seed;
            Map cache;
            char mixed;
            try {
               Object[] arguments = new Object[2];
               arguments[1] = key;
               arguments[0] = (int) decoded;
               cache = ReflectionCache.cache;
               Object method = cache.get(-730692012);
               if (method == null) {
                  int first = -1 - android.os.Process.getGidForName("");
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class type = (Class) ReflectionCache.loadClass(first,
                          (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                          41 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                  Class[] parameterTypes = new Class[2];
                  // Both parameter types are int to match the autoboxed int arguments; a mismatch
                  // would make getMethod fail.
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = type.getMethod("", parameterTypes);
                  cache.put(-730692012, method);
               }
               mixed = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
               failure = thrown;
               break;
            }

            result[position] = mixed;
            try {
               Object[] arguments = new Object[2];
               arguments[1] = cursor;
               arguments[0] = cursor;
               Object method = cache.get(-1658588331);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                          (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), Color.alpha(0) + 41))
                          .getMethod("", Object.class, Object.class);
                  cache.put(-1658588331, method);
               }
               ((Method) method).invoke(null, arguments);
               // When the cursor method succeeds, the loop goes on to the next position; any
               // throwable falls through to the shared error path.
               continue;
            } catch (Throwable thrown) {
               failure = thrown;
            }
            break;
         }

         // Method.invoke wraps a failure of the invoked code in InvocationTargetException, so its
         // cause, when present, is thrown instead of the wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrow lets checked throwables leave this method without a throws clause.
         throw rethrow(thrown);
      }
   }

   public static void saveSetting(String key, String value) {
      // Despite its name, this only passes the pair to Logger.logDebug; nothing is stored here.
      base = (index + 1) % 128;
      Logger.logDebug(key, value);
      base = (index + 105) % 128;
   }

   public static void initSeed() {
      seed = 287397421;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
      // RuntimeException return type lets callers write throw rethrow(x).
      throw (T) thrown;
   }
}
