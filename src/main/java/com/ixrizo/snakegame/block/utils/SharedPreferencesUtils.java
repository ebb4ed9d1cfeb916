/*
 * Wraps one private SharedPreferences file in typed get and put pairs for strings, ints, booleans,
 * floats and longs, plus a clear of the whole file. Each put opens its own editor and commits with
 * apply, so the value is visible to later reads at once while the disk write happens in the
 * background. Getters hand back the caller's default when a key is absent. Because the file name
 * is fixed, every instance, whatever Context built it, shares the same stored data.
 */
package com.ixrizo.snakegame.block.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    /**
     * Existing saved values live in the file with this name, so renaming it leaves them unread by
     * later versions of the code.
     */
    private static final String PREF_NAME = "xXHGDFassdfzzzz";
    private SharedPreferences sharedPreferences;

    public SharedPreferencesUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // 保存字符串
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply does not block the caller, and the in-memory copy is updated before it returns, so
        // an immediate getString already sees the new value.
        editor.apply();
    }

    // 获取字符串
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    // 保存整型数据
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    // 获取整型数据
    public int getInt(String key, int defaultValue) {
        // SharedPreferences throws ClassCastException if this key was stored with a different
        // type, so each key must keep a single type across puts and gets.
        return sharedPreferences.getInt(key, defaultValue);
    }

    // 保存布尔值数据
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    // 获取布尔值数据
    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    // 保存浮点型数据
    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    // 获取浮点型数据
    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    // 保存长整型数据
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    // 获取长整型数据
    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    // 清除所有存储的数据
    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // This wipes every key in the shared file, including values written by other classes
        // through this wrapper, not just one caller's entries.
        editor.clear();
        editor.apply();
    }
}
