package appset;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the app set ID and its last-use time in the "app_set_id_storage" preferences.
 */
public final class AppSetIdStore {
    public final Object context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
