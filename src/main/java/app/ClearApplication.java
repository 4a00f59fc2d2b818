/*
 * Puts itself into AppContext as soon as it is created, then registers its ActivityTracker to get
 * the lifecycle callbacks of every activity.
 */
package app;

import android.app.Application;

import app.core.ActivityTracker;

public class ClearApplication extends Application {
    public final ActivityTracker activityTracker = new ActivityTracker();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.setContext(this);
        registerActivityLifecycleCallbacks(activityTracker);
    }
}
