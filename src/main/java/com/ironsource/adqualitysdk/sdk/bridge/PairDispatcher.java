/*
 * Forwards the argument list, together with the delegate, to Bridge.dispatch and returns the
 * resulting Pair; the last dispatch argument is the current time in milliseconds truncated to int.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Pair;

import java.util.List;

public final class PairDispatcher implements Function {
   public Bridge delegate;

   @Override
   public final Object invoke(List args) {
      Pair pair = (Pair) Bridge.dispatch(new Object[]{this.delegate, args}, 1671020487, -1671020485, (int)System.currentTimeMillis());
      return pair;
   }
}
