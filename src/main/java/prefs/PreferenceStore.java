/*
 * Static string reads and writes on one private preferences file, opened by name on each call so
 * no Context is held.
 */
package prefs;

import android.content.Context;

/** Single values in the app's preferences file (bharatagri_pref_v3). */
public final class PreferenceStore {
  private PreferenceStore() {}

  public static void saveString(Context context, String key, String value) {
    context.getSharedPreferences("bharatagri_pref_v3", Context.MODE_PRIVATE).edit().putString(key, value).apply();
  }

  public static String getString(Context context, String key) {
    // A key never saved reads as null.
    return context.getSharedPreferences("bharatagri_pref_v3", Context.MODE_PRIVATE).getString(key, null);
  }
}
