/*
 * Calls the delegate Bridge with the argument list and returns the AbstractStep it yields when
 * that step is a Token or a ChainPair. Any other result is reported. A 32-char prefix is decoded
 * from the local int table, using 18 round keys derived from keyTable through the reflective
 * method n. The prefix is followed by the result's string form, the message goes to the delegate's
 * process method, and the method then throws. The reflective methods come from the shared
 * ReflectionCache.methodCache, and all instances share the static rotation counters. Exceptions
 * from reflective calls are unwrapped and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class ReflectiveDispatcher implements Function {
   /**
    * Static counters stepped modulo 128; rotationC and rotationD change only inside the reporting
    * path.
    */
   public static int rotationA = 0;
   public static int rotationB = 1;
   public static int rotationC = 0;
   public static int rotationD = 1;
   /**
    * Eighteen encoded words, each turned into one round key by method n; the loops and roundKeys
    * assume exactly 18.
    */
   public static final int[] keyTable = new int[]{-1729902918, 1272629586, -227142793, 722557178, 1017548484, -417937446, -203513771, 1978878957, 1529409224, -583447107, 97862642, 1998514859, -882689880, 1081298626, -1610649688, 1568790150, 1173630604, -158274394};
   /**
    * Both the call and the report go through this delegate; if it is null, call throws
    * NullPointerException.
    */
   public Bridge delegate;

   public final AbstractStep invokeDispatch(List args) {
      try {
         rotationA = (rotationB + 41) % 128;
         Bridge objectBuilder = this.delegate;
         // The result is cast to AbstractStep, so a delegate that returns another type fails here
         // with ClassCastException before any check.
         AbstractStep result = (AbstractStep) objectBuilder.call(args);
         // Token and ChainPair results skip the decode and are returned as they are; null fails
         // both instanceof tests and so is reported.
         if(!(result instanceof Token)) {
            rotationB = (rotationA + 101) % 128;
            if(!(result instanceof ChainPair)) {
               // Decrypts the message prefix and reports the unexpected result through the bridge.
               StringBuilder builder = new StringBuilder();
               int[] ts = new int[]{1333398067, 483901769, 289307844, 272036373, -1363578042, 544907125, -1623177461, 2031520219, 627443306, -1316551391, -996173596, -1339703487, 137250720, 461238767, -1494858473, -1097004879};
               // For any long-press timeout below 65536 ms the shift gives 0, so the prefix is 31
               // of the 32 decoded chars.
               int textLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 31;
               BlockCipher blockCipher = new BlockCipher();
               char[] tmpArray = new char[4];
               // Room for 8 blocks of four chars each, written at offset index * 2.
               char[] data = new char[32];
               int[] tsA = keyTable;
               rotationC = (rotationD + 105) % 128;
               // Only the first pass fills firstKey; the round keys come from the second pass over
               // keyTable.
               int[] firstKey = new int[18];
               int length = 0;
               Throwable failure;

               // First pass over keyTable through method n; a failure leaves with failure set and
               // goes to the rethrow.
               while(true) {
                  if(length < 18) {
                     int keyPart = tsA[length];
                     int decoded;

                     try {
                        Object[] params = new Object[]{keyPart};
                        Map cache = ReflectionCache.methodCache;
                        // n is resolved once through ReflectionCache.resolveClass and cached under
                        // this key, the same key CallbackTask2 uses, so whichever class runs first
                        // fills the entry.
                        Object method = cache.get(122833333);
                        if(method == null) {
                           // The resolveClass arguments come from Android calls with fixed
                           // results; for example combineMeasuredStates(0, 0) is 0, which makes
                           // the last argument 41.
                           method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getTouchSlop() >> 8, (char)(ViewConfiguration.getWindowTouchSlop() >> 8), View.combineMeasuredStates(0, 0) + 41)).getMethod("n", int.class);
                           cache.put(122833333, method);
                        }
                        decoded = (Integer) ((Method) method).invoke(null, params);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                     }

                     firstKey[length] = decoded;
                     ++length;
                     continue;
                  }

                  int[] roundKeys = new int[18];
                  rotationD = (rotationC + 29) % 128;
                  int[] decodedKey = new int[18];
                  int keyIndex = 0;

                  // A failure inside the block or round loops breaks out through this label, and
                  // from there to the rethrow.
                  decrypt:
                  while(true) {
                     if(keyIndex < 18) {
                        rotationD = (rotationC + 7) % 128;
                        int keyPart = tsA[keyIndex];
                        int decoded;

                        try {
                           Object[] params = new Object[]{keyPart};
                           Map cache = ReflectionCache.methodCache;
                           Object method = cache.get(122833333);
                           if(method == null) {
                              method = ((Class) ReflectionCache.resolveClass(Color.blue(0), (char)(ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 41)).getMethod("n", int.class);
                              cache.put(122833333, method);
                           }
                           decoded = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break;
                        }

                        decodedKey[keyIndex] = decoded;
                        ++keyIndex;
                        continue;
                     }

                     // roundKeys is the copy that the rounds and setKey use.
                     System.arraycopy(decodedKey, 0, roundKeys, 0, 18);
                     blockCipher.index = 0;

                     while(true) {
                        int block = blockCipher.index;
                        // index counts ints of ts, and 16 ints make 8 blocks of 64 bits.
                        if(block >= 16) {
                           break;
                        }

                        rotationD = (rotationC + 61) % 128;
                        // Two ints form one block: each splits into two 16-bit chars that are
                        // rejoined as the left and right halves, so ts[block] = 0x00030004 gives
                        // left 196612.
                        int high = ts[block];
                        char first = tmpArray[0] = (char)(high >> 16);
                        char second = tmpArray[1] = (char)high;
                        int low = ts[block + 1];
                        char third = tmpArray[2] = (char)(low >> 16);
                        char fourth = tmpArray[3] = (char)low;
                        blockCipher.left = (first << 16) + second;
                        blockCipher.right = (third << 16) + fourth;
                        BlockCipher.setKey(roundKeys);

                        // Each of the sixteen Feistel-style rounds XORs the left half with the
                        // round key and mixes it. k then computes the new right half from the
                        // cipher state, and the old right half moves to the left.
                        for(int round = 0; round < 16; ++round) {
                           int mixed = BlockCipher.mix(blockCipher.left ^= roundKeys[round]);
                           int next;

                           try {
                              Object[] params = new Object[4];
                              params[3] = blockCipher;
                              params[2] = blockCipher;
                              params[1] = mixed;
                              params[0] = blockCipher;
                              Map cache = ReflectionCache.methodCache;
                              Object method = cache.get(10695560);
                              if(method == null) {
                                 long threadTime = SystemClock.currentThreadTimeMillis();
                                 // Cached under the same key as the k lookup in CallbackTask2,
                                 // with parameters (Object, int, Object, Object).
                                 method = ((Class) ReflectionCache.resolveClass((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1, (char)(-1 - TextUtils.indexOf("", '0', 0)), TextUtils.lastIndexOf("", '0') + 42)).getMethod("k", Object.class, int.class, Object.class, Object.class);
                                 cache.put(10695560, method);
                              }
                              next = (Integer) ((Method) method).invoke(null, params);
                           } catch (Throwable thrown) {
                              failure = thrown;
                              break decrypt;
                           }

                           blockCipher.left = blockCipher.right;
                           blockCipher.right = next;
                        }

                        // The final swap applies keys 16 and 17, the last two of the 18.
                        int left = blockCipher.left;
                        int right = blockCipher.right;
                        int newRight = left ^ roundKeys[16];
                        blockCipher.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        blockCipher.left = newLeft;
                        // The char casts keep the low 16 bits of each shifted half, giving the
                        // block's four output chars.
                        tmpArray[0] = (char)(newLeft >>> 16);
                        tmpArray[1] = (char)newLeft;
                        tmpArray[2] = (char)(newRight >>> 16);
                        tmpArray[3] = (char)newRight;
                        BlockCipher.setKey(roundKeys);
                        // length is reused here as the write offset, since the first key loop no
                        // longer needs it.
                        length = blockCipher.index * 2;
                        data[length] = tmpArray[0];
                        data[length + 1] = tmpArray[1];
                        data[length + 2] = tmpArray[2];
                        data[length + 3] = tmpArray[3];

                        try {
                           Object[] params = new Object[2];
                           params[1] = blockCipher;
                           params[0] = blockCipher;
                           Map cache = ReflectionCache.methodCache;
                           // m takes the cipher state; nothing in this loop assigns index
                           // directly, so the loop depends on these calls to advance it to 16.
                           Object method = cache.get(1365438799);
                           if(method == null) {
                              int defaultSize = View.getDefaultSize(0, 0);
                              char sizeState = (char) View.resolveSizeAndState(0, 0, 0);
                              long elapsedRealtime = SystemClock.elapsedRealtime();
                              method = ((Class) ReflectionCache.resolveClass(defaultSize, sizeState, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40)).getMethod("m", Object.class, Object.class);
                              cache.put(1365438799, method);
                           }
                           ((Method) method).invoke(null, params);
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break decrypt;
                        }
                     }

                     // The message is the first textLength decoded chars, interned, followed by
                     // String.valueOf(result), so a null result appears as null.
                     String message = builder.append(((String)(new Object[]{new String(data, 0, textLength)})[0]).intern()).append(result).toString();
                     // Bridge.branchState is set from branchSeed; both branches hand the same
                     // message to process.
                     int counter = Bridge.branchSeed + 7;
                     Bridge.branchState = counter % 128;
                     if(counter % 2 != 0) {
                        objectBuilder.process(message);
                        // throw null raises a NullPointerException, so a reported result never
                        // returns; the outer catch passes it on.
                        throw null;
                     }

                     objectBuilder.process(message);
                     throw null;
                  }

                  break;
               }

               // Reflective invoke wraps errors from n, k or m; when a cause is present it is the
               // original error.
               Throwable cause = failure.getCause();
               if(cause != null) {
                  throw cause;
               }

               throw failure;
            }
         }

         return result;
      } catch (Throwable thrown) {
         // sneakyThrow passes any throwable on, checked ones included, without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object invoke(List<Object> args) {
      rotationA = (rotationB + 87) % 128;
      boolean sucessfulCall = rotationA % 2 != 0;
      AbstractStep result = this.invokeDispatch(args);
      if(sucessfulCall) {
         int var10000 = 85 / 0;
      }

      rotationB = (rotationA + 85) % 128;
      if(rotationB % 2 == 0) {
         throw null;
      }

      return result;
   }

   /**
    * Casting to T makes the checked throw compile; the RuntimeException return type lets callers
    * write throw sneakyThrow(thrown).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
