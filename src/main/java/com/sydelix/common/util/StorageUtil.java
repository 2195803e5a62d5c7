/*
 * A single private SharedPreferences file sits behind a static instance that init builds.
 * getInstance returns null until init has run. Reads fall back to fixed defaults, and each push or
 * remove writes with apply, so the change is visible at once in memory and saved to disk later.
 */
package com.sydelix.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (one SharedPreferences file); absent keys read as "", 0 and false.
 */
public class StorageUtil {
  private static final String NAME = "howspace";
  private static StorageUtil instance;
  private final SharedPreferences preferences;

  private StorageUtil(Context context) {
    preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
  }

  public static void init(Context context) {
    // The application context keeps the instance from holding on to an activity. A second init
    // replaces the instance but opens the same file.
    instance = new StorageUtil(context.getApplicationContext());
  }

  public static StorageUtil getInstance() {
    return instance;
  }

  public String getString(String key) {
    return preferences.getString(key, "");
  }

  public int getInteger(String key) {
    return preferences.getInt(key, 0);
  }

  public boolean getBoolean(String key) {
    return preferences.getBoolean(key, false);
  }

  public void push(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  public void push(String key, int value) {
    preferences.edit().putInt(key, value).apply();
  }

  public void push(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }

  /**
   * All given keys go through one editor and one apply. With no keys, an empty edit is applied.
   */
  public void remove(String... keys) {
    SharedPreferences.Editor editor = preferences.edit();
    for (String key : keys) {
      editor.remove(key);
    }
    editor.apply();
  }
}
