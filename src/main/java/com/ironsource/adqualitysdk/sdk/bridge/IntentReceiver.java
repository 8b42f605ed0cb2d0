/*
 * Forwards every received broadcast intent to DeviceInfoReader.handleIntent; the context is not
 * used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      DeviceInfoReader.handleIntent(intent);
   }
}
