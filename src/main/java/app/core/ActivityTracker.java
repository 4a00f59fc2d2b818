/*
 * Keeps a most-recent-last stack of live activities and derives the app's foreground or background
 * state from lifecycle callbacks, telling every listener when that state flips and when an
 * activity resumes. Starts and stops are counted, and the app goes to the background when the
 * count falls to zero or below. Stops caused by configuration changes are counted apart, so the
 * restart that follows is not counted twice.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final LinkedList<Activity> activityStack = new LinkedList<>();
    public final List<ActivityStateListener> listeners = new ArrayList<>();
    /**
     * Starts true, so the first resume reports foreground.
     */
    public boolean inBackground = true;
    /**
     * Drops by one on each configuration-change stop and rises back on the next start; e.g. a
     * rotation takes it to -1, then the restart returns it to 0 while startedCount stays at 1.
     */
    public int changingConfigCount;
    public int startedCount;
    
    public final void notifyForegroundChanged(boolean foreground) {
        Iterator<ActivityStateListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onForegroundChanged(foreground);
        }
    }
    
    // Moves the activity to the top (end) of the stack, adding it if absent.
    public final void trackActivity(Activity activity) {
        if (activityStack.contains(activity)) {
            // contains() above proves the list is non-empty, so getLast() cannot fail here.
            if (!activityStack.getLast().equals(activity)) {
                activityStack.remove(activity);
                activityStack.addLast(activity);
            }
        } else {
            activityStack.addLast(activity);
        }
    }
    
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        trackActivity(activity);
    }
    
    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }
    
    @Override
    public void onActivityResumed(Activity activity) {
        trackActivity(activity);
        if (inBackground) {
            inBackground = false;
            notifyForegroundChanged(true);
        }
        Iterator<ActivityStateListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onActivityResumed(activity);
        }
    }
    
    @Override
    public void onActivityStarted(Activity activity) {
        // While in the background the stack is left alone here; the following resume moves the
        // activity to the top.
        if (!inBackground) {
            trackActivity(activity);
        }
        // A start that follows a configuration change is not counted again.
        if (changingConfigCount < 0) {
            changingConfigCount++;
        } else {
            startedCount++;
        }
    }
    
    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.isChangingConfigurations()) {
            changingConfigCount--;
        } else if (--startedCount <= 0) {
            inBackground = true;
            notifyForegroundChanged(false);
        }
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
    }
    
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
