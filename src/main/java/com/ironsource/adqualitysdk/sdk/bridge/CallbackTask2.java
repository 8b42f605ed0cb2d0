/*
 * Runs as a task that decodes a short text from an encrypted int table and hands it, with a new
 * MessageDispatcher that points back to this task, to the host's StorageFacade. doWork first
 * derives 18 round keys by calling a method reflectively for each entry of taskKeyTable. It then
 * runs each 64-bit block of the local table through 16 Feistel-style rounds, whose round function
 * is another reflective method. Those Method objects live in ReflectionCache.methodCache, which
 * other classes share, and every instance shares the static rotation counters. An exception from
 * any reflective call is unwrapped to its cause and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class CallbackTask2 extends SafeRunnable {
   /**
    * Static counters stepped modulo 128 as the decode runs; the parity of these values picks
    * between branches, such as the start index of the key loop.
    */
   public static int taskRotationA = 0;
   public static int taskRotationB = 1;
   /**
    * Eighteen encoded key words; each passes through the reflective method n to give one round
    * key, so the table must keep 18 entries to match the loops and roundKeys.
    */
   public static final int[] taskKeyTable = new int[]{544604517, -135595851, 2021521761, -2031399739, -776832917, -321067455, -1169599906, 2024715488, -1406534488, -298236301, -1160721964, -1014360977, 1909371436, -494156121, -844901206, 934391504, -1811037424, -602773683};
   /**
    * Supplies the StorageFacade that receives the decoded text and the callback.
    */
   public final ConfigManager host;
   public final boolean flagA;
   public final String label;
   public final boolean flagB;

   /**
    * The callback created in doWork keeps a reference to this task, so these public fields stay
    * reachable from it.
    */
   public CallbackTask2(ConfigManager manager, boolean flagA, String label, boolean flagB) {
      this.host = manager;
      this.flagA = flagA;
      this.label = label;
      this.flagB = flagB;
   }

   @Override
   public final void doWork() {
      try {
         // seedB is written twice from seedA and only the second value, (seedA + 19) % 128,
         // remains; for example seedA 120 leaves seedB at 11.
         int seed = ConfigManager.seedA;
         ConfigManager.seedB = (seed + 41) % 128;
         // This storage is both the first dispatch parameter and the object whose identity hash
         // becomes the last dispatch argument.
         StorageFacade storage = this.host.storage;
         ConfigManager.seedB = (seed + 19) % 128;
         // Decrypts the text that is handed to the storage together with the callback.
         int[] hex = new int[]{1804032431, 1606618340, 357632380, -1588824772, 329785204, -1381578722, -118375291, 315159179};
         long threadTime = SystemClock.currentThreadTimeMillis();
         // The text length is 13 plus the sign of the thread CPU time: a positive time keeps 14 of
         // the 16 decoded chars, and a zero time keeps 13.
         int textLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 13;
         BlockCipher blockCipher = new BlockCipher();
         // tmpArray holds one 64-bit block as four 16-bit chars; data collects the decoded output,
         // four chars per block.
         char[] tmpArray = new char[4];
         char[] data = new char[16];
         int[] tsA = taskKeyTable;
         // Only the first loop fills firstKey; the round keys used below come from the second pass
         // over taskKeyTable.
         int[] firstKey = new int[18];
         int length = 0;
         Throwable failure;

         // First pass over taskKeyTable, calling method n for each word; the parity of
         // taskRotationA + 45 decides which branch runs.
         while(true) {
            if(length < 18) {
               int rotation = taskRotationA + 45;
               taskRotationB = rotation % 128;
               if(rotation % 2 == 0) {
                  int keyPart = tsA[length];
                  int decoded;

                  try {
                     Object[] params = new Object[]{keyPart};
                     Map cache = ReflectionCache.methodCache;
                     // The lookup is lazy: the first caller resolves the class with
                     // ReflectionCache.resolveClass, finds the static method n(int) and caches it
                     // under this key, and later calls reuse the cached Method.
                     Object method = cache.get(122833333);
                     if(method == null) {
                        // The resolveClass arguments come from Android calls with fixed results;
                        // for example combineMeasuredStates(0, 0) is 0, and indexOf on an empty
                        // string is -1, which makes classKey 0.
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        char classKey = (char)(-1 - TextUtils.indexOf("", '0', 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(combineMeasuredStates, classKey, 42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getMethod("n", int.class);
                        cache.put(122833333, method);
                     }
                     // The call passes a null receiver, so n must be static; an exception raised
                     // inside n arrives wrapped and is unwrapped after the loop.
                     decoded = (Integer) ((Method) method).invoke(null, params);
                  } catch (Throwable thrown) {
                     // Leaving with failure set skips the rest of the decode and goes straight to
                     // the rethrow at the end of doWork.
                     failure = thrown;
                     break;
                  }

                  firstKey[length] = decoded;
               } else {
                  int keyPart = tsA[length];
                  int decoded;

                  try {
                     Object[] params = new Object[]{keyPart};
                     Map cache = ReflectionCache.methodCache;
                     Object method = cache.get(122833333);
                     if(method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.resolveClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, (char)(ViewConfiguration.getScrollBarSize() >> 8), Drawable.resolveOpacity(0, 0) + 41)).getMethod("n", int.class);
                        cache.put(122833333, method);
                     }
                     decoded = (Integer) ((Method) method).invoke(null, params);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }

                  firstKey[length] = decoded;
                  ++length;
               }

               continue;
            }

            int[] roundKeys = new int[18];
            int rotation = taskRotationB + 39;
            taskRotationA = rotation % 128;
            int[] decodedKey;
            int i;
            // An odd rotation starts the key loop at index 1 and an even one at index 0; entries
            // the loop does not visit keep their default of 0.
            if(rotation % 2 != 0) {
               decodedKey = new int[18];
               i = 1;
            } else {
               decodedKey = new int[18];
               i = 0;
            }

            // A failure inside the block or round loops breaks out through this label, and from
            // there to the rethrow.
            decrypt:
            while(true) {
               if(i < 18) {
                  taskRotationA = (taskRotationB + 69) % 128;
                  int keyPart = tsA[i];
                  int decoded;

                  try {
                     Object[] params = new Object[]{keyPart};
                     Map cache = ReflectionCache.methodCache;
                     Object method = cache.get(122833333);
                     if(method == null) {
                        int argb = Color.argb(0, 0, 0, 0);
                        char classKey = (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.resolveClass(argb, classKey, 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("n", int.class);
                        cache.put(122833333, method);
                     }
                     decoded = (Integer) ((Method) method).invoke(null, params);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }

                  decodedKey[i] = decoded;
                  ++i;
                  continue;
               }

               // roundKeys is the copy that setKey receives and that each round XORs in.
               System.arraycopy(decodedKey, 0, roundKeys, 0, 18);
               // index counts ints of hex, and the block loop ends once it reaches 8, the length
               // of the table.
               blockCipher.index = 0;

               while(true) {
                  int block = blockCipher.index;
                  if(block >= 8) {
                     break;
                  }

                  // Each block is two ints of hex, split into four 16-bit chars and rebuilt as two
                  // halves; for example high 0x00010002 gives chars 1 and 2, and left becomes
                  // 65538.
                  int high = hex[block];
                  char first = tmpArray[0] = (char)(high >> 16);
                  char second = tmpArray[1] = (char)high;
                  int low = hex[block + 1];
                  char third = tmpArray[2] = (char)(low >> 16);
                  char fourth = tmpArray[3] = (char)low;
                  blockCipher.left = (first << 16) + second;
                  blockCipher.right = (third << 16) + fourth;
                  BlockCipher.setKey(roundKeys);
                  int round = 0;

                  // Each of the sixteen rounds XORs the left half with roundKeys[round] and passes
                  // it through BlockCipher.mix. The reflective method k then computes the new
                  // right half, and the old right half moves to the left.
                  while(round < 16) {
                     int mixed = BlockCipher.mix(blockCipher.left ^= roundKeys[round]);
                     int next;

                     try {
                        Object[] params = new Object[4];
                        params[3] = blockCipher;
                        params[2] = blockCipher;
                        params[1] = mixed;
                        params[0] = blockCipher;
                        Map cache = ReflectionCache.methodCache;
                        // k is looked up and cached in the same way as n, under its own key, with
                        // parameters (Object, int, Object, Object).
                        Object method = cache.get(10695560);
                        if(method == null) {
                           method = ((Class) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0), (char)Color.alpha(0), 40 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("k", Object.class, int.class, Object.class, Object.class);
                           cache.put(10695560, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, params);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        // A failure in k abandons the whole decode through the decrypt label.
                        break decrypt;
                     }

                     blockCipher.left = blockCipher.right;
                     blockCipher.right = next;
                     ++round;
                     taskRotationA = (taskRotationB + 73) % 128;
                  }

                  // After the rounds the halves swap back and take the last two keys, 16 and 17,
                  // which is why roundKeys needs 18 entries.
                  int left = blockCipher.left;
                  int right = blockCipher.right;
                  int newRight = left ^ roundKeys[16];
                  blockCipher.right = newRight;
                  int newLeft = right ^ roundKeys[17];
                  blockCipher.left = newLeft;
                  // Each half splits into its high and low 16 bits; the char cast keeps only the
                  // low 16 bits, so >>> and >> would give the same chars here.
                  tmpArray[0] = (char)(newLeft >>> 16);
                  tmpArray[1] = (char)newLeft;
                  tmpArray[2] = (char)(newRight >>> 16);
                  tmpArray[3] = (char)newRight;
                  BlockCipher.setKey(roundKeys);
                  // The block lands at data[index * 2]; if index steps by two, the blocks fill
                  // offsets 0, 4, 8 and 12 of the 16-char buffer.
                  int offset = blockCipher.index * 2;
                  data[offset] = tmpArray[0];
                  data[offset + 1] = tmpArray[1];
                  data[offset + 2] = tmpArray[2];
                  data[offset + 3] = tmpArray[3];

                  try {
                     Object[] params = new Object[2];
                     params[1] = blockCipher;
                     params[0] = blockCipher;
                     Map cache = ReflectionCache.methodCache;
                     // The loop body never assigns index directly, so it relies on the calls made
                     // here, such as m with the cipher state, to advance index until it reaches 8.
                     Object method = cache.get(1365438799);
                     if(method == null) {
                        int mirrorOffset = 48 - AndroidCharacter.getMirror('0');
                        char classKey = (char) Color.argb(0, 0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.resolveClass(mirrorOffset, classKey, 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("m", Object.class, Object.class);
                        cache.put(1365438799, method);
                     }
                     ((Method) method).invoke(null, params);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decrypt;
                  }
               }

               Object[] params = new Object[3];
               // Only the first textLength chars become the string, and intern returns the pooled
               // instance for equal text.
               String data2 = ((String)(new Object[]{new String(data, 0, textLength)})[0]).intern();
               // The callback holds this task, so it can read host, flagA, label and flagB when it
               // runs.
               MessageDispatcher callback = new MessageDispatcher();
               callback.host = this;
               StorageFacade target = (StorageFacade)(params[0] = storage);
               params[1] = data2;
               params[2] = callback;
               Class[] parameterTypes = new Class[]{Object.class};
               // The parameters are storage, the decoded text and the callback; the last int is
               // storage's identity hash, obtained by calling System.identityHashCode
               // reflectively.
               StorageFacade.dispatch(params, 2005710951, -2005710950, ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, target)).intValue());
               return;
            }

            break;
         }

         // Reflective invoke wraps exceptions thrown by the called method, so when a cause is
         // present it is the original error and is thrown in place of the wrapper.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }

         throw failure;
      } catch (Throwable thrown) {
         // doWork declares no exceptions, so sneakyThrow passes any throwable on, checked ones
         // included.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets the compiler accept throwing a checked exception; the return
    * type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
