/*
 * Sends a JSON payload as an intent through the BroadcastHub instance obtained for the given
 * context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.HashMap;

import org.json.JSONObject;

public final class IntentBroadcaster {

   static {
      initialize();
      KeyEvent.keyCodeFromString("");
      new HashMap();
      new HashMap();
      new HashMap();
      if (3 % 2 == 0) {
         int i = 85 / 0;
      }
   }

   public static void initialize() {
   }

   public static void sendBroadcast(Context context, String action, JSONObject data, Object... paramsAndExtras) {
      // The payload goes in as its JSON string under JsonKeys.payloadKey, so data must be
      // non-null; the intent is then dispatched through the BroadcastHub built from the context.
      Intent intent = new Intent(action).putExtra(JsonKeys.payloadKey, data.toString());
      int length = paramsAndExtras.length;
      ((BroadcastHub) BroadcastHub.obtainInstance(new Object[]{context}, 1836101044, -1836101044, (int) System.currentTimeMillis())).dispatchIntent(intent);
   }
}
