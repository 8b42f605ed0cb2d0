package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's key-value store, kept in the app's shared preferences under the given name. The
 * values are kept as they are given.
 */
public final class EncryptedStorage {
    public final SharedPreferences preferences;
    public final String key;

    public EncryptedStorage(Context context, String name, String key) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.key = key;
    }

    public final String getDecryptedString(String name) {
        return this.preferences.getString(name, null);
    }

    public final void putEncrypted(String name, String value) {
        this.preferences.edit().putString(name, value).apply();
    }

    public final void removeValue(String name) {
        this.preferences.edit().remove(name).apply();
    }

    // The stored text as a number, or 0 when there is none.
    public final int getInt(String name) {
        String value = getDecryptedString(name);
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // The stored entries whose names start with the prefix.
    public final HashMap<String, String> getDecryptedMap(String prefix, int flags) {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                result.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return result;
    }
}
