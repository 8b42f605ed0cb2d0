package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * Helpers that the screens share: the click count that gates interstitials ("click_count" in
 * "app_prefs"), the success and error messages, and the emoji configuration.
 */
public final class ActivityHelper {
    public static final String PREFS = "app_prefs";
    public static final String CLICK_COUNT = "click_count";

    private ActivityHelper() {
    }

    /** Counts one user action; the ad listeners load an interstitial once the count reaches 5. */
    public static void registerClick(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(CLICK_COUNT, prefs.getInt(CLICK_COUNT, 0) + 1).apply();
    }

    /** An interstitial was shown and dismissed: counting starts again. */
    public static void handleAdDismissed(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(CLICK_COUNT, 0).apply();
    }

    public static void requireContext(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
    }

    public static void showSuccessMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static void showErrorMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static FontRequestEmojiCompatConfig createConfig(Context context) {
        return DefaultEmojiCompatConfig.create(context);
    }
}
