/*
 * Follows the tracker held by the application object through the lifecycles of two activities. A
 * listener records foreground changes and resumes as strings. The stack is compared as a list with
 * the oldest activity at index 0. The next activity always starts before the previous one stops,
 * so the app stays in the foreground until the last activity stops.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ClearApplication;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void tracksTheStackAndTellsListenersOfForegroundAndBackground() {
        ActivityTracker tracker = ((ClearApplication) RuntimeEnvironment.getApplication()).activityTracker;
        List<String> events = new ArrayList<>();
        tracker.listeners.add(new ActivityStateListener() {
            @Override
            public void onForegroundChanged(boolean foreground) {
                events.add(foreground ? "foreground" : "background");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                events.add("resumed");
            }
        });

        // Setting up the first activity brings the app to the foreground before its resume is
        // reported.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Arrays.asList("foreground", "resumed"), events);
        first.pause();
        // The second resumes while the first is only paused, so it adds one resume and no
        // foreground change; stopping the first afterwards keeps it on the stack below the second.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        assertEquals(Arrays.asList(first.get(), second.get()), tracker.activityStack);

        // Back to the first: it moves to the top; the app never left the foreground.
        second.pause();
        first.restart().resume();
        // Destroying the second removes it and leaves only the first; no background event appears
        // because the first resumed before the second stopped.
        second.stop().destroy();
        assertEquals(Arrays.asList(first.get()), tracker.activityStack);
        assertEquals(Arrays.asList("foreground", "resumed", "resumed", "resumed"), events);

        first.pause().stop();
        // Stopping the only started activity is what sends the app to the background.
        assertEquals("background", events.get(events.size() - 1));
    }
}
