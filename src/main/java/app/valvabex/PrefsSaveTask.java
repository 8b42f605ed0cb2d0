/*
 * Runnable that refreshes the c and e fields of an e3_2 from calls on its a member, then writes c
 * and the given session id to the CRep SharedPreferences file.
 */
package app.valvabex;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ironsource.e3_2;

public final class PrefsSaveTask implements Runnable {
    public final e3_2 config;
    public final Context context;
    public final String sessionId;

    public PrefsSaveTask(e3_2 sdkConfig, Context context, String str) {
        config = sdkConfig;
        this.context = context;
        sessionId = str;
    }

    @Override
    public void run() {
        try {
            String firstValue = config.a.p(context);
            // Empty or null results leave the previous c and e in place.
            if (!TextUtils.isEmpty(firstValue)) {
                config.c = firstValue;
            }
            String secondValue = config.a.a(context);
            if (!TextUtils.isEmpty(secondValue)) {
                config.e = secondValue;
            }
            // Mode 0 is Context.MODE_PRIVATE, and apply commits in memory at once but writes to
            // disk in the background.
            SharedPreferences.Editor editor = context.getSharedPreferences("CRep", 0).edit();
            editor.putString("String1", config.c);
            editor.putString("sId", sessionId);
            editor.apply();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
