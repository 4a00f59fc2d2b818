package androidx.activity;

import android.content.SharedPreferences;

import app.clean.util.SpUtil;

/**
 * App preference helpers that the shrinker placed in this package.
 */
public class a_2 {

    /**
     * The long stored under key in preference file file, or def.
     */
    public static long a(String file, String key, long def) {
        return SpUtil.getPreferences(app.AppContext.getContext(), file).getLong(key, def);
    }

    /**
     * Stores the current time under key and commits.
     */
    public static void g(SharedPreferences.Editor editor, String key) {
        editor.putLong(key, System.currentTimeMillis()).commit();
    }
}
