/*
 * Returns a new editor on each call; nothing is saved until the caller applies or commits it.
 */
package prefs;

import android.content.SharedPreferences;

import app.clean.util.SpUtil;

public class PrefsEditor {

    /**
     * The editor of the preference file of that name.
     */
    public static SharedPreferences.Editor edit(String name) {
        return SpUtil.getPreferences(app.AppContext.getContext(), name).edit();
    }
}
