package android.support.v4.media;

import app.clean.util.SpUtil;

/**
 * An app preference helper that the shrinker placed in this package.
 */
public class a_2 {

    /**
     * Stores a boolean under key in preference file file.
     */
    public static void k(String file, String key, boolean value) {
        SpUtil.getPreferences(app.AppContext.getContext(), file).edit().putBoolean(key, value).apply();
    }
}
