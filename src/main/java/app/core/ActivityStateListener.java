/*
 * Declares two callbacks: one gets each new foreground state, the other gets each resumed
 * activity.
 */
package app.core;

import android.app.Activity;

/**
 * Told by ActivityTracker when the app moves between foreground and background, and of each
 * resumed activity.
 */
public interface ActivityStateListener {
    void onForegroundChanged(boolean foreground);

    void onActivityResumed(Activity activity);
}
