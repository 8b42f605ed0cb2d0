/*
 * Bridges the com.five_corp.ad SDK to AdapterBase. Static wrappers read or set values on
 * FiveAdInterface, FiveAdCustomLayout, FiveAdConfig and the FiveAd singleton, while the instance
 * overrides build a map from string keys to handler objects, resolve class-name strings to SDK
 * classes and report the SDK version. Every string those overrides compare or store is produced at
 * run time by decryptString or decryptChars. Each decoder writes its result into element 0 of a
 * caller-supplied one-element array and runs its per-character steps through reflective methods
 * cached in ReflectionCache.methodCache. dispatch picks one of five wrappers from the sum of two
 * integer arguments, and dispatchAdTag and setListener reach their wrappers that way. Most methods
 * also rewrite the shared static counters, so all calls share one mutable static state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class FiveCorpAdapter extends AdapterBase {
      public static long sentinel;

      /**
       * Assigned only by initConstants. decryptString XORs it with a fixed constant to key the
       * initial transform, and also passes it unchanged as the third argument of the per-character
       * method.
       */
      public static long xorKey;
      /**
       * Assigned only by initConstants and passed as the second int argument of the per-character
       * method in decryptChars.
       */
      public static int seed;
      /**
       * stateCounter and branchCounter are rewritten by most methods as (other counter + small
       * positive constant) % 128. They start at 0 and 1, so each stored value stays in 0..127.
       */
      public static int stateCounter;
      /**
       * lastCounterU and lastCounterV follow the same (other + constant) % 128 pattern, but only
       * the two decode methods touch them.
       */
      public static int lastCounterU;
      public static int lastCounterV;
      public static int branchCounter;

      static {
            // Both counters are seeded with 1 here; stateCounter and lastCounterU keep their
            // default of 0.
            branchCounter = 1;
            lastCounterV = 1;
            // Running initConstants inside the static initializer means xorKey and seed are set
            // before any static method of this class can run a decode, because class
            // initialization completes before the first static call.
            initConstants();
            ViewConfiguration.getFadingEdgeLength();
            TextUtils.indexOf("", "", 0, 0);
            ViewConfiguration.getKeyRepeatTimeout();
            PointF.length(0.0F, 0.0F);
            SystemClock.currentThreadTimeMillis();
            Color.rgb(0, 0, 0);
            ExpandableListView.getPackedPositionForGroup(0);
            ViewConfiguration.getScrollBarSize();
            ViewConfiguration.getLongPressTimeout();
            ViewConfiguration.getMaximumFlingVelocity();
            Color.red(0);
            AndroidCharacter.getMirror('0');
            Color.rgb(0, 0, 0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            SystemClock.uptimeMillis();
            View.MeasureSpec.getMode(0);
            View.resolveSizeAndState(0, 0, 0);
            ViewConfiguration.getScrollDefaultDelay();
            ImageFormat.getBitsPerPixel(0);
            android.os.Process.myPid();
            TypedValue.complexToFloat(0);
            Gravity.getAbsoluteGravity(0, 0);
            ExpandableListView.getPackedPositionForGroup(0);
            KeyEvent.getMaxKeyCode();
            TypedValue.complexToFloat(0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            Color.blue(0);
            MotionEvent.axisFromString("");
            android.os.Process.myTid();
            TextUtils.lastIndexOf("", '0', 0, 0);
            KeyEvent.getMaxKeyCode();
            TypedValue.complexToFloat(0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            TextUtils.getOffsetAfter("", 0);
            View.resolveSize(0, 0);
            ExpandableListView.getPackedPositionType(0L);
            View.MeasureSpec.getMode(0);
            TextUtils.getOffsetAfter("", 0);
            KeyEvent.getDeadChar(0, 0);
            ImageFormat.getBitsPerPixel(0);
            TextUtils.getTrimmedLength("");
            ExpandableListView.getPackedPositionChild(0L);
            TextUtils.indexOf("", '0', 0);
            View.MeasureSpec.getMode(0);
            ViewConfiguration.getLongPressTimeout();
            ImageFormat.getBitsPerPixel(0);
            KeyEvent.getMaxKeyCode();
            android.os.Process.getGidForName("");
            ViewConfiguration.getScrollBarFadeDuration();
            android.os.Process.myTid();
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            SystemClock.currentThreadTimeMillis();
            TextUtils.lastIndexOf("", '0', 0, 0);
            Color.red(0);
            AudioTrack.getMaxVolume();
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getDoubleTapTimeout();
            ExpandableListView.getPackedPositionChild(0L);
            TextUtils.indexOf("", "", 0);
            ViewConfiguration.getWindowTouchSlop();
            ExpandableListView.getPackedPositionType(0L);
            android.os.Process.getElapsedCpuTime();
            android.os.Process.getThreadPriority(0);
            // With stateCounter at its default 0, i is 5, so branchCounter becomes 5 and the odd
            // parity takes the path that lets initialization finish.
            int i = stateCounter + 5;
            branchCounter = i % 128;
            if (i % 2 == 0) {
                  throw null;
            }
      }

      /**
       * Only the string is handed to AdapterBase; this class keeps no per-instance fields, and
       * everything else it uses is static.
       */
      public FiveCorpAdapter(String str) {
            super(str);
      }

      /**
       * Forwards the listener to the ad object unchanged. The counter writes around the call do
       * not affect it: for example, stateCounter 5 gives branchCounter (5 + 91) % 128 = 96, then
       * (5 + 25) % 128 = 30.
       */
      public static void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
            branchCounter = (stateCounter + 91) % 128;
            fiveAdInterface.setLoadListener(fiveAdLoadListener);
            branchCounter = (stateCounter + 25) % 128;
      }

      /**
       * Forwards the view-event listener to the ad object. The parity of stateCounter + 39 is
       * computed before the call and tested after it returns.
       */
      public static void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
            int i = stateCounter + 39;
            branchCounter = i % 128;
            int i2 = i % 2;
            fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
            if (i2 == 0) {
                  throw null;
            }
      }

      /**
       * Reads the advertiser name from the custom layout. stateCounter is derived from
       * branchCounter before and after the read; for example, branchCounter 1 gives 114, then 102.
       */
      public static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
            int i = branchCounter + 113;
            stateCounter = i % 128;
            int i2 = i % 2;
            String advertiserName = fiveAdCustomLayout.getAdvertiserName();
            if (i2 != 0) {
                  int unused = 90 / 0;
            }
            stateCounter = (branchCounter + 101) % 128;
            return advertiserName;
      }

      /**
       * dispatch routes by the sum of its two selector arguments: -1802475093 + 1802475094 = 1.
       * That selects getSlotId, so the string returned here is the ad's slot ID read through a
       * one-element argument array. The current time, truncated to int, fills the ignored third
       * argument.
       */
      public static String dispatchAdTag(FiveAdInterface fiveAdInterface) {
            branchCounter = (stateCounter + 27) % 128;
            String str = (String) dispatch(new Object[]{fiveAdInterface}, -1802475093, 1802475094, (int) System.currentTimeMillis());
            int i = stateCounter + 105;
            branchCounter = i % 128;
            if (i % 2 == 0) {
                  int unused = 2 / 0;
            }
            return str;
      }

      /**
       * Reached from dispatch with selector 4. Element 0 must be a FiveAdCustomLayout or the cast
       * throws ClassCastException; further elements are ignored.
       */
      public static String getAdvertiserNameFromArgs(Object[] objArr) {
            FiveAdCustomLayout fiveAdCustomLayout = (FiveAdCustomLayout) objArr[0];
            int i = stateCounter + 41;
            branchCounter = i % 128;
            if (i % 2 == 0) {
                  getAdvertiserName(fiveAdCustomLayout);
                  throw null;
            }
            return getAdvertiserName(fiveAdCustomLayout);
      }

      /**
       * Delegates to getFiveAdTag and returns its tag string as is.
       */
      public static String getFiveAdTagSafe(FiveAdInterface fiveAdInterface) {
            int i = stateCounter + 1;
            branchCounter = i % 128;
            int i2 = i % 2;
            String str = getFiveAdTag(fiveAdInterface);
            if (i2 == 0) {
                  int unused = 14 / 0;
            }
            return str;
      }

      // Decodes an obfuscated string and stores the result in objArr[0].
      public static void decryptString(int i, String str, Object[] objArr) {
            try {
                  // lastCounterV takes (lastCounterU + 27) % 128, and step adds 11 to it. For
                  // example, lastCounterU 0 gives lastCounterV 27 and step 38, and lastCounterU is
                  // then stored as 38. The even step continues into decoding.
                  int step = (lastCounterV = (lastCounterU + 27) % 128) + 11;
                  lastCounterU = step % 128;
                  if (step % 2 != 0) {
                        str.toCharArray();
                        throw null;
                  }
                  char[] charArray = str.toCharArray();
                  DecodeState3 decodeState3 = new DecodeState3();
                  // The initial transform gets the raw characters, a key formed as xorKey XOR a
                  // fixed constant, and the caller's int. Its output array is then rewritten in
                  // place by the loop below.
                  char[] cArr = DecodeState3.transform(xorKey ^ 0x98c59936b5d190bfL, charArray, i);
                  // The first four characters of the transformed array act as a repeating key and
                  // are never rewritten, because the loop writes only indices from 4 upward.
                  decodeState3.position = 4;
                  // Only the second reflective call on decodeState3 can move position forward:
                  // nothing else in this loop changes it, so the loop relies on that call to reach
                  // cArr.length.
                  while (decodeState3.position < cArr.length) {
                        int i2 = decodeState3.position;
                        // index is the offset of the character within the output (position minus
                        // the four key characters) and is passed to the per-character method as
                        // its second long.
                        int i3 = decodeState3.index = i2 - 4;
                        // Each character is XORed with the key character at position % 4; for
                        // example, position 9 uses cArr[1] and position 12 uses cArr[0].
                        long j = cArr[i2] ^ cArr[i2 % 4];
                        long key = xorKey;
                        try {
                              // Both reflective methods are looked up once and stored in the
                              // shared methodCache under fixed integer keys. Later iterations and
                              // later calls skip loadClass and getMethod, and decryptChars shares
                              // the -1658588331 entry.
                              Map map = ReflectionCache.methodCache;
                              Object method = map.get(983860882);
                              if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                                      : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                TextUtils.getOffsetBefore("", 0) + 41);
                                    method = clazz.getMethod("", long.class, long.class, long.class);
                                    map.put(983860882, method);
                              }
                              // The method is static, so it is invoked with a null receiver. Its
                              // boxed Character result is unboxed back into the array slot.
                              cArr[i2] = (Character) ((Method) method).invoke(null, j, (long) i3, key);
                              Object advance = map.get(-2082235053);
                              if (advance == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    advance = ((Class<?>) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40))
                                                .getMethod("", Object.class, Object.class);
                                    map.put(-2082235053, advance);
                              }
                              ((Method) advance).invoke(null, decodeState3, decodeState3);
                        } catch (Throwable th) {
                              // Method.invoke wraps exceptions thrown by the target in
                              // InvocationTargetException. Rethrowing the cause surfaces the
                              // target's own exception, and a throwable without a cause is
                              // rethrown as is.
                              Throwable cause = th.getCause();
                              if (cause != null) {
                                    throw cause;
                              }
                              throw th;
                        }
                  }
                  // The four key characters are dropped from the result, so a 10-character
                  // transformed array yields a 6-character string. A transformed array shorter
                  // than four characters makes the count negative, and the String constructor
                  // throws.
                  objArr[0] = new String(cArr, 4, cArr.length - 4);
            } catch (Throwable th) {
                  // Any failure, checked or not, propagates to the caller as the same throwable
                  // rather than being wrapped.
                  throw sneakyThrow(th);
            }
      }

      // Decodes an obfuscated string, optionally rotating and reversing it, and stores the result in objArr[0].
      public static void decryptChars(int i, int i2, boolean z, int i3, String str, Object[] objArr) {
            try {
                  // Each decode call moves lastCounterU and lastCounterV by fixed steps modulo
                  // 128. The values are written back to the shared fields only and do not feed
                  // into the characters produced.
                  lastCounterU = (lastCounterV + 11) % 128;
                  char[] charArray = str.toCharArray();
                  lastCounterU = (lastCounterV + 17) % 128;
                  CharCursor charCursor = new CharCursor();
                  // The output length is the caller's i, not the length of str. str must therefore
                  // hold at least i characters, or charArray[i4] throws
                  // ArrayIndexOutOfBoundsException.
                  char[] cArr = new char[i];
                  charCursor.index = 0;
                  while (charCursor.index < i) {
                        int i4 = charCursor.index;
                        lastCounterV = (lastCounterU + 61) % 128;
                        // Adds the offset i3 to each source character in 16-bit char arithmetic,
                        // so values wrap modulo 65536. The raw source character is recorded in
                        // charCursor.value before the per-character method replaces the slot.
                        char c = cArr[i4] = (char) (i3 + (charCursor.value = charArray[i4]));
                        int seedValue = seed;
                        try {
                              Map map = ReflectionCache.methodCache;
                              Object method = map.get(-730692012);
                              if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    // The loadClass arguments are computed from framework calls,
                                    // here the sign (-1, 0 or 1) of a returned float subtracted
                                    // from or added to small constants. The result depends on what
                                    // those calls return at run time.
                                    int i5 = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    char c1 = (char) Color.red(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(i5, c1,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41);
                                    method = clazz.getMethod("", int.class, int.class);
                                    map.put(-730692012, method);
                              }
                              // The per-character method takes the offset character as an int
                              // together with the shared seed and returns the final character for
                              // this slot.
                              cArr[i4] = (Character) ((Method) method).invoke(null, (int) c, seedValue);
                              Object advance = map.get(-1658588331);
                              if (advance == null) {
                                    int i5 = ViewConfiguration.getScrollBarSize() >> 8;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    advance = ((Class<?>) ReflectionCache.loadClass(i5,
                                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                                41 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                                    map.put(-1658588331, advance);
                              }
                              ((Method) advance).invoke(null, charCursor, charCursor);
                        } catch (Throwable th) {
                              Throwable cause = th.getCause();
                              if (cause != null) {
                                    throw cause;
                              }
                              throw th;
                        }
                  }
                  // A positive i2 rotates the decoded characters left by i2 places. For example,
                  // ABCDE with shift 2 becomes CDEAB. The shift must not exceed i, or the
                  // arraycopy lengths go negative and throw; zero or negative i2 skips the
                  // rotation.
                  if (i2 > 0) {
                        charCursor.shift = i2;
                        char[] cArr2 = new char[i];
                        System.arraycopy(cArr, 0, cArr2, 0, i);
                        // The first shift characters of the copy go to the tail of cArr.
                        System.arraycopy(cArr2, 0, cArr, i - charCursor.shift, charCursor.shift);
                        // The remaining i minus shift characters move to the front, completing the
                        // rotation.
                        System.arraycopy(cArr2, charCursor.shift, cArr, 0, i - charCursor.shift);
                  }
                  // When z is true, the rotated array is reversed into a new array. For example,
                  // CDEAB becomes BAEDC; because rotation happens first, the order of these two
                  // steps matters.
                  if (z) {
                        lastCounterV = (lastCounterU + 3) % 128;
                        char[] cArr3 = new char[i];
                        // The cursor index is reset to 0 because the first loop left it at i. The
                        // shared advance method then steps it through the reverse pass.
                        charCursor.index = 0;
                        while (charCursor.index < i) {
                              int i4 = charCursor.index;
                              cArr3[i4] = cArr[i - i4 - 1];
                              try {
                                    Map map = ReflectionCache.methodCache;
                                    Object advance = map.get(-1658588331);
                                    if (advance == null) {
                                          advance = ((Class<?>) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                                      (char) TextUtils.getCapsMode("", 0, 0),
                                                      (byte) KeyEvent.getModifierMetaStateMask() + 42))
                                                      .getMethod("", Object.class, Object.class);
                                          map.put(-1658588331, advance);
                                    }
                                    ((Method) advance).invoke(null, charCursor, charCursor);
                              } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                          throw cause;
                                    }
                                    throw th;
                              }
                        }
                        cArr = cArr3;
                  }
                  // The result always has exactly i characters, after the optional rotation and
                  // reversal.
                  objArr[0] = new String(cArr);
            } catch (Throwable th) {
                  throw sneakyThrow(th);
            }
      }

      /**
       * Returns the SDK's process-wide FiveAd instance. This is the value dispatch hands back for
       * selector 2.
       */
      public static FiveAd getSingleton() {
            int i = branchCounter + 69;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                  FiveAd.getSingleton();
                  throw null;
            }
            FiveAd singleton = FiveAd.getSingleton();
            stateCounter = (branchCounter + 85) % 128;
            return singleton;
      }

      /**
       * Reads the tag from the ad object. The counter parity is tested both before and after the
       * read.
       */
      public static String getFiveAdTag(FiveAdInterface fiveAdInterface) {
            int i = branchCounter + 89;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                  fiveAdInterface.getFiveAdTag();
                  throw null;
            }
            String fiveAdTag = fiveAdInterface.getFiveAdTag();
            int i2 = branchCounter + 93;
            stateCounter = i2 % 128;
            if (i2 % 2 != 0) {
                  throw null;
            }
            return fiveAdTag;
      }

      /**
       * Returns whatever listener the ad object currently holds; getListenerFromAd wraps this.
       */
      public static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
            branchCounter = (stateCounter + 13) % 128;
            FiveAdListener listener = fiveAdInterface.getListener();
            stateCounter = (branchCounter + 17) % 128;
            return listener;
      }

      /**
       * Reads the ad parameter string from the ad object; getAdParameterSafe delegates here.
       */
      public static String getAdParameter(FiveAdInterface fiveAdInterface) {
            int i = branchCounter + 71;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                  fiveAdInterface.getAdParameter();
                  throw null;
            }
            return fiveAdInterface.getAdParameter();
      }

      /**
       * Reads the creative type from the ad object; getCreativeTypeSafe delegates here.
       */
      public static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
            int i = stateCounter + 93;
            branchCounter = i % 128;
            if (i % 2 == 0) {
                  fiveAdInterface.getCreativeType();
                  throw null;
            }
            CreativeType creativeType = fiveAdInterface.getCreativeType();
            stateCounter = (branchCounter + 113) % 128;
            return creativeType;
      }

      /**
       * Delegates to getListener, updating stateCounter before and after the call.
       */
      public static FiveAdListener getListenerFromAd(FiveAdInterface fiveAdInterface) {
            stateCounter = (branchCounter + 125) % 128;
            FiveAdListener listener = getListener(fiveAdInterface);
            stateCounter = (branchCounter + 37) % 128;
            return listener;
      }

      /**
       * Reads the public appId field directly from the config object rather than calling an
       * accessor.
       */
      public static String getAppId(FiveAdConfig fiveAdConfig) {
            int i = branchCounter + 1;
            stateCounter = i % 128;
            int i2 = i % 2;
            String appId = fiveAdConfig.appId;
            if (i2 != 0) {
                  throw null;
            }
            branchCounter = (stateCounter + 41) % 128;
            return appId;
      }

      /**
       * 1789614360 + (-1789614357) = 3, so dispatch runs setListenerFromArgs. That method unpacks
       * the ad and listener from the array and calls setListener on the ad.
       */
      public static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
            stateCounter = (branchCounter + 33) % 128;
            dispatch(new Object[]{fiveAdInterface, fiveAdListener}, 1789614360, -1789614357, (int) System.currentTimeMillis());
            int i = branchCounter + 57;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                  int unused = 18 / 0;
            }
      }

      /**
       * Delegates to setLoadListener with the same arguments.
       */
      public static void attachLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
            int i = branchCounter + 9;
            stateCounter = i % 128;
            int i2 = i % 2;
            setLoadListener(fiveAdInterface, fiveAdLoadListener);
            if (i2 != 0) {
                  throw null;
            }
            stateCounter = (branchCounter + 115) % 128;
      }

      /**
       * Expects element 0 to be the ad object and element 1 the listener; reached from dispatch
       * with selector 3.
       */
      public static void setListenerFromArgs(Object[] objArr) {
            FiveAdInterface fiveAdInterface = (FiveAdInterface) objArr[0];
            FiveAdListener fiveAdListener = (FiveAdListener) objArr[1];
            int i = stateCounter + 55;
            branchCounter = i % 128;
            int i2 = i % 2;
            fiveAdInterface.setListener(fiveAdListener);
            if (i2 == 0) {
                  throw null;
            }
            stateCounter = (branchCounter + 21) % 128;
      }

      /**
       * Delegates to getAdParameter; the counter writes do not change the returned string.
       */
      public static String getAdParameterSafe(FiveAdInterface fiveAdInterface) {
            stateCounter = (branchCounter + 79) % 128;
            String str = getAdParameter(fiveAdInterface);
            branchCounter = (stateCounter + 91) % 128;
            return str;
      }

      /**
       * Called from the static initializer, before either decode method can read these two fields.
       */
      public static void initConstants() {
            xorKey = 907593988362693790L;
            seed = 287397401;
      }

      /**
       * The fallback branch of dispatch: any selector other than 1 to 4 lands here. Element 0 must
       * be the ad object and element 1 the view-event listener.
       */
      public static void setViewEventListenerFromArgs(Object[] objArr) {
            FiveAdInterface fiveAdInterface = (FiveAdInterface) objArr[0];
            FiveAdViewEventListener fiveAdViewEventListener = (FiveAdViewEventListener) objArr[1];
            int i = branchCounter + 35;
            stateCounter = i % 128;
            int i2 = i % 2;
            setViewEventListener(fiveAdInterface, fiveAdViewEventListener);
            if (i2 != 0) {
                  throw null;
            }
            stateCounter = (branchCounter + 27) % 128;
      }

      /**
       * Delegates to getCreativeType and returns its result.
       */
      public static CreativeType getCreativeTypeSafe(FiveAdInterface fiveAdInterface) {
            int i = stateCounter + 109;
            branchCounter = i % 128;
            if (i % 2 == 0) {
                  getCreativeType(fiveAdInterface);
                  throw null;
            }
            CreativeType creativeType = getCreativeType(fiveAdInterface);
            int i2 = branchCounter + 79;
            stateCounter = i2 % 128;
            if (i2 % 2 != 0) {
                  throw null;
            }
            return creativeType;
      }

      /**
       * Delegates to getAppId, which reads the config's appId field.
       */
      public static String getAppIdSafe(FiveAdConfig fiveAdConfig) {
            int i = branchCounter + 71;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                  getAppId(fiveAdConfig);
                  throw null;
            }
            return getAppId(fiveAdConfig);
      }

      /**
       * Reached from dispatch with selector 1. Element 0 must be the ad object, whose slot ID is
       * returned.
       */
      public static String getSlotId(Object[] objArr) {
            FiveAdInterface fiveAdInterface = (FiveAdInterface) objArr[0];
            int i = branchCounter + 9;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                  fiveAdInterface.getSlotId();
                  throw null;
            }
            String slotId = fiveAdInterface.getSlotId();
            int i2 = stateCounter + 39;
            branchCounter = i2 % 128;
            if (i2 % 2 == 0) {
                  throw null;
            }
            return slotId;
      }

      /**
       * Builds a new map on every call with eleven entries. Each key is a string decoded at run
       * time and each value is a fresh handler instance, so no handler is shared between maps. If
       * two decoded keys were equal, HashMap.put would keep only the later handler.
       */
      @Override
      public final Map createAdapterMap() {
            HashMap<String, Object> hashMap = new HashMap<>();
            float complexToFloat = TypedValue.complexToFloat(0);
            // Each decode argument is a small base constant shifted by a framework call's result
            // or by the sign (-1, 0 or 1) of one. The lengths, shifts and offsets are therefore
            // fixed only by what those calls return.
            int i = 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = 9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int i3 = 149 - View.MeasureSpec.getMode(0);
            Object[] objArr = new Object[1];
            // true asks decryptChars to reverse its output after any rotation.
            decryptChars(i, i2, true, i3, "", objArr);
            // intern returns the pooled copy of the decoded key, so the map holds canonical String
            // instances.
            hashMap.put(((String) objArr[0]).intern(), new FiveAdConfigCommand());

            int i4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 24;
            int i5 = TextUtils.indexOf("", '0', 0, 0) + 5;
            float minVolume = AudioTrack.getMinVolume();
            int i6 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 151;
            Object[] objArr2 = new Object[1];
            decryptChars(i4, i5, false, i6, "", objArr2);
            hashMap.put(((String) objArr2[0]).intern(), new FiveAdWrapper());

            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i7 = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] objArr3 = new Object[1];
            // This key comes from decryptString, which needs only a single int; the keys alternate
            // between the two decoders.
            decryptString(i7, "", objArr3);
            hashMap.put(((String) objArr3[0]).intern(), new AdCloseHandler());

            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i8 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i9 = 14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i10 = 153 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] objArr4 = new Object[1];
            decryptChars(i8, i9, false, i10, "", objArr4);
            hashMap.put(((String) objArr4[0]).intern(), new FiveAdAdapter());

            int i11 = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] objArr5 = new Object[1];
            decryptString(i11, "", objArr5);
            hashMap.put(((String) objArr5[0]).intern(), new FiveAdMapper());

            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i12 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26;
            int i13 = 14 - Color.blue(0);
            int i14 = 153 - TextUtils.getOffsetAfter("", 0);
            Object[] objArr6 = new Object[1];
            decryptChars(i12, i13, true, i14, "", objArr6);
            hashMap.put(((String) objArr6[0]).intern(), new FiveAdReader());

            int i15 = 1 - View.MeasureSpec.getSize(0);
            Object[] objArr7 = new Object[1];
            decryptString(i15, "", objArr7);
            hashMap.put(((String) objArr7[0]).intern(), new BannerLoader());

            int i16 = TextUtils.indexOf("", '0') + 19;
            int i17 = TextUtils.getOffsetAfter("", 0) + 3;
            int i18 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 153;
            Object[] objArr8 = new Object[1];
            decryptChars(i16, i17, true, i18, "", objArr8);
            hashMap.put(((String) objArr8[0]).intern(), new AdClickHandler());

            int i19 = (KeyEvent.getMaxKeyCode() >> 16) + 35;
            int i20 = 14 - Color.argb(0, 0, 0, 0);
            int i21 = 154 - Color.argb(0, 0, 0, 0);
            Object[] objArr9 = new Object[1];
            decryptChars(i19, i20, false, i21, "", objArr9);
            hashMap.put(((String) objArr9[0]).intern(), new AdImpressionHandler());

            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
            int i22 = (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 1;
            Object[] objArr10 = new Object[1];
            decryptString(i22, "", objArr10);
            hashMap.put(((String) objArr10[0]).intern(), new LoadFiveAdFunction());

            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i23 = 21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int i24 = (ViewConfiguration.getTouchSlop() >> 8) + 12;
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            int i25 = (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 155;
            Object[] objArr11 = new Object[1];
            decryptChars(i23, i24, false, i25, "", objArr11);
            hashMap.put(((String) objArr11[0]).intern(), new AdInfoHandler());

            // Updates branchCounter from stateCounter just before the map is returned; the map
            // contents are unaffected.
            branchCounter = (stateCounter + 35) % 128;
            return hashMap;
      }

      // Routes a call by the sum of the two selector values; the third argument does not affect the result.
      public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
            // i4 and i5 are bitwise complements reused in the selector expression.
            int i4 = ~i;
            int i5 = ~(i | i2);
            // The bitwise terms cancel down to i + i2. For example, i = 1, i2 = 0, i3 = 0 gives
            // terms 376, 752, -752 and -375, which sum to 1; int overflow wraps the same way for
            // the sum.
            int selector = (i2 | ~(i3 | i4)) * 376
                        + ((~(i | ~i3) | i5) * -376 + ((~(~i2 | i4) | i3 | i5) * 376 + (i2 * -375 + i * -375)));
            Object obj;
            // Selector 1 returns the slot ID, 2 the FiveAd singleton, 3 sets the listener, 4
            // returns the advertiser name, and any other value sets the view-event listener. The
            // two setter cases return null.
            if (selector != 1) {
                  if (selector != 2) {
                        obj = null;
                        if (selector != 3) {
                              if (selector != 4) {
                                    setViewEventListenerFromArgs(objArr);
                              } else {
                                    obj = getAdvertiserNameFromArgs(objArr);
                              }
                        } else {
                              setListenerFromArgs(objArr);
                        }
                  } else {
                        // Selector 2 ignores objArr entirely and only consults the SDK singleton.
                        stateCounter = (branchCounter + 123) % 128;
                        obj = getSingleton();
                        stateCounter = (branchCounter + 77) % 128;
                  }
            } else {
                  obj = getSlotId(objArr);
            }
            return obj;
      }

      /**
       * Maps a class-name string to an SDK class by first switching on its hash code and then
       * confirming the full string against a decoded name. Only the name for the matching hash is
       * decoded, and equals guards against a different string that happens to share that hash.
       * Unmatched strings yield null, and a null str throws on hashCode.
       */
      @Override
      public final Class findClass(String str) {
            int i = stateCounter + 83;
            branchCounter = i % 128;
            int hashCode = str.hashCode();
            if (i % 2 == 0) {
                  int unused = 64 / 0;
            }
            // Stays -1 unless a hash case also passes the equals check, and -1 falls to the
            // default case, which returns null.
            int index = -1;
            Object[] objArr = new Object[1];
            switch (hashCode) {
                  case 2104624789: {
                        int i2 = -(byte) KeyEvent.getModifierMetaStateMask();
                        decryptString(i2, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 0;
                        }
                        break;
                  }
                  case 1942443945: {
                        int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                        decryptString(i2, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 1;
                        }
                        break;
                  }
                  case 1835584239: {
                        int i2 = 18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int i3 = KeyEvent.keyCodeFromString("") + 1;
                        float minVolume = AudioTrack.getMinVolume();
                        int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 150;
                        decryptChars(i2, i3, false, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 11;
                        }
                        break;
                  }
                  case 1508614908: {
                        int i2 = View.resolveSize(0, 0) + 11;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i3 = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int i4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 149;
                        decryptChars(i2, i3, true, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              // The counter is updated only when the name matches, before the
                              // index is recorded.
                              stateCounter = (branchCounter + 3) % 128;
                              index = 10;
                        }
                        break;
                  }
                  case 1252059573: {
                        int i2 = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        decryptString(i2, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 9;
                        }
                        break;
                  }
                  case 890103511: {
                        int i2 = 1 - KeyEvent.getDeadChar(0, 0);
                        decryptString(i2, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 4;
                        }
                        break;
                  }
                  case 636996201: {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
                        int i3 = 13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int i4 = 151 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        decryptChars(i2, i3, false, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              int i5 = branchCounter + 61;
                              stateCounter = i5 % 128;
                              index = i5 % 2 != 0 ? 32 : 8;
                        }
                        break;
                  }
                  case -6611420: {
                        int i2 = 15 - Gravity.getAbsoluteGravity(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i3 = 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int i4 = 150 - View.combineMeasuredStates(0, 0);
                        decryptChars(i2, i3, false, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 6;
                        }
                        break;
                  }
                  case -189625759: {
                        int i2 = TextUtils.indexOf("", "", 0, 0) + 1;
                        decryptString(i2, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 7;
                        }
                        break;
                  }
                  case -295916403: {
                        int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 31;
                        int i3 = 24 - View.combineMeasuredStates(0, 0);
                        int i4 = 153 - ImageFormat.getBitsPerPixel(0);
                        decryptChars(i2, i3, false, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 15;
                        }
                        break;
                  }
                  case -624329424: {
                        int i2 = Color.rgb(0, 0, 0) + 16777234;
                        int i3 = 12 - View.combineMeasuredStates(0, 0);
                        int i4 = 153 - TextUtils.getCapsMode("", 0, 0);
                        decryptChars(i2, i3, true, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 3;
                        }
                        break;
                  }
                  case -735613671: {
                        int i2 = 27 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 25;
                        int i4 = 148 - TextUtils.lastIndexOf("", '0', 0, 0);
                        decryptChars(i2, i3, false, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 14;
                        }
                        break;
                  }
                  case -853874964: {
                        int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 12;
                        int i3 = 4 - TextUtils.getTrimmedLength("");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i4 = 150 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        decryptChars(i2, i3, true, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              stateCounter = (branchCounter + 119) % 128;
                              index = 5;
                        }
                        break;
                  }
                  case -939888073: {
                        int i2 = 12 - View.combineMeasuredStates(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i3 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                        int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 148;
                        decryptChars(i2, i3, false, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 2;
                        }
                        break;
                  }
                  case -962125644: {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                        float complexToFloat2 = TypedValue.complexToFloat(0);
                        int i3 = 3 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1);
                        int i4 = View.MeasureSpec.getMode(0) + 152;
                        decryptChars(i2, i3, true, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 12;
                        }
                        break;
                  }
                  case -1782131271: {
                        int i2 = 29 - TextUtils.lastIndexOf("", '0', 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i3 = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int i4 = MotionEvent.axisFromString("") + 153;
                        decryptChars(i2, i3, false, i4, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 16;
                        }
                        break;
                  }
                  case -1836618638: {
                        int i2 = -TextUtils.lastIndexOf("", '0', 0);
                        decryptString(i2, "", objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                              index = 13;
                        }
                        break;
                  }
                  default:
                        break;
            }
            // Two separate names map to FiveAdCustomLayout (indices 3 and 4) and two to AdActivity
            // (indices 13 and 14).
            switch (index) {
                  case 0:
                        return FiveAd.class;
                  case 1:
                        return CreativeType.class;
                  case 2:
                        return FiveAdConfig.class;
                  case 3:
                  case 4:
                        return FiveAdCustomLayout.class;
                  case 5:
                        return FiveAdFormat.class;
                  case 6:
                        return FiveAdInterface.class;
                  case 7:
                        return FiveAdInterstitial.class;
                  case 8:
                        return FiveAdListener.class;
                  case 9:
                        return FiveAdVideoReward.class;
                  case 10:
                        return FiveAdState.class;
                  case 11:
                        return FiveAdLoadListener.class;
                  case 12:
                        return FiveAdViewEventListener.class;
                  case 13:
                  case 14:
                        return AdActivity.class;
                  case 15:
                        return FiveAdInterstitialEventListener.class;
                  case 16:
                        return FiveAdVideoRewardEventListener.class;
                  default:
                        return null;
            }
      }

      /**
       * Returns the SDK's own semantic version from a static FiveAd call, so it needs no ad
       * instance.
       */
      @Override
      public final String getSdkVersion() {
            int i = stateCounter + 15;
            branchCounter = i % 128;
            String sdkSemanticVersion;
            if (i % 2 == 0) {
                  sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
                  int unused = 9 / 0;
            } else {
                  sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
            }
            return sdkSemanticVersion;
      }

      // Rethrows any throwable without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because of type erasure, the cast to T is not checked at run time and the throwable
            // is rethrown unchanged. The compiler infers T as RuntimeException at each call site,
            // so no throws clause is needed. The RuntimeException return type lets callers write
            // throw sneakyThrow(th) as a terminating statement.
            throw (T) thrown;
      }
}
