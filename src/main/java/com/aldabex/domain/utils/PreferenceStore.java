/*
 * Wraps one private SharedPreferences file named basic_config behind a lazily created singleton.
 * It offers typed getters and putters, plus two Object-based helpers that pick the typed call from
 * the runtime class of the value. The preferences handle is a static field set by the private
 * constructor, so it exists only after the first getInstance call. Every write opens its own
 * editor and ends with apply, so each change is visible in memory at once and written to disk in
 * the background.
 */
package com.aldabex.domain.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PreferenceStore {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static PreferenceStore instance;

    /**
     * Static, yet assigned only in the constructor. Every instance method depends on getInstance
     * having run first.
     */
    private static SharedPreferences preferences;

    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    private PreferenceStore() {
        // AppContextHolder must already hold a context when the first getInstance call runs,
        // because the file is opened here exactly once.
        preferences = AppContextHolder.getContext().getSharedPreferences("basic_config", Context.MODE_PRIVATE);
    }

    private static boolean isBlank(String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public boolean contains(@NonNull String key) {
        return preferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * The int, long and float no-default getters fall back to -1. A stored -1 therefore looks the
     * same as a missing key, and only contains can tell them apart.
     */
    public float getFloat(@NonNull String key) {
        return getFloat(key, -1);
    }

    public float getFloat(@NonNull String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public int getInt(@NonNull String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(@NonNull String key) {
        return getLong(key, -1);
    }

    public long getLong(@NonNull String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public String getString(@NonNull String key) {
        // A missing key reads as an empty string rather than null.
        return getString(key, "");
    }

    public String getString(@NonNull String key, @NonNull String defValue) {
        return preferences.getString(key, defValue);
    }

    public Set<String> getStringSet(@NonNull String key) {
        // A missing key reads as an immutable empty set.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull String key, @NonNull Set<String> defValue) {
        return preferences.getStringSet(key, defValue);
    }

    public void putFloat(@NonNull String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void putInt(@NonNull String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(@NonNull String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putString(@NonNull String key, @NonNull String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putStringSet(@NonNull String key, @NonNull Set<String> values) {
        preferences.edit().putStringSet(key, values).apply();
    }

    public void putBoolean(@NonNull String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(@NonNull String key) {
        preferences.edit().remove(key).apply();
    }


    /**
     * The runtime type of defaultValue selects the getter. For example, getValue("k", 0) boxes 0
     * to Integer and calls getInt. A null default or an unsupported type returns null without
     * reading. If the stored value has another type, the SharedPreferences getter throws
     * ClassCastException.
     */
    public Object getValue(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue) ;
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue) ;
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue) ;
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue) ;
        } else if (defaultValue instanceof Set<?>) {
            // The cast is unchecked, so a default set holding non-String elements is not rejected
            // here.
            return preferences.getStringSet(key, (Set<String>) defaultValue) ;
        } else {
            return null ;
        }
    }

    /**
     * Mirrors getValue but writes through a single editor. Null or an unsupported type throws
     * IllegalArgumentException before apply, so nothing is stored in that case.
     */
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }else if (value instanceof Set<?>) {
            // Copies the caller's set into a new HashSet before storing it. Each element is cast
            // to String while iterating, so a set holding other types fails with
            // ClassCastException before anything is applied.
            Set<String> stringSet = new HashSet<String>();
            for (String item : (Set<String>) value){
                stringSet.add(item);
            }
            editor.putStringSet(key, stringSet);
        } else {
            throw new IllegalArgumentException("Unsupported value type");
        }
        editor.apply();
    }
}
