/*
 * Static helpers for the app's private preference files and for showing a picture file in an
 * ImageView. getLong reads through the Application in AppContext, so it works only after
 * ClearApplication has set it. putBoolean writes through prefs.PrefsEditor.
 */
package app.clean.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class SpUtil {

    /**
     * MODE_PRIVATE makes the named file visible only to this app.
     */
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The long stored under key in preference file file, or def.
     */
    public static long getLong(String file, String key, long def) {
        return getPreferences(app.AppContext.getContext(), file).getLong(key, def);
    }

    /**
     * Stores a boolean under key in preference file file.
     */
    public static void putBoolean(String file, String key, boolean value) {
        // apply() queues the write and returns at once, while commitCurrentTime's commit() waits
        // until the write is done.
        prefs.PrefsEditor.edit(file).putBoolean(key, value).apply();
    }

    /**
     * Stores the current time under key and commits.
     */
    public static void commitCurrentTime(SharedPreferences.Editor editor, String key) {
        editor.putLong(key, System.currentTimeMillis()).commit();
    }

    /**
     * Shows the picture file at path; a file that can't be decoded leaves the view empty.
     */
    public static void loadImage(ImageView view, String path) {
        // With no decode options the whole file is decoded at full size on the calling thread.
        view.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
