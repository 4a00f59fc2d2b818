/*
 * Uses system services to collapse the notification panel and to name the top activity of the most
 * recent task. collapseStatusBar calls StatusBarManager.collapsePanels by reflection and only
 * prints failures. getTopActivityName asks ActivityManager for one running task and returns "" on
 * any exception.
 */
package app.clean.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.List;

public class StatusPanelUtils {

    @SuppressLint("WrongConstant")
    public static void collapseStatusBar(Context context) {
        Object statusBarService = context.getSystemService("statusbar");
        try {
            // Looked up by name at runtime; a missing method, a null service or a refused call all
            // end in the catch block.
            Method collapse = Class.forName("android.app.StatusBarManager").getMethod("collapsePanels");
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty task list makes get(0) throw, and that is caught and returned as "". Otherwise the
     * top activity's full class name is returned.
     */
    public static String getTopActivityName(Context context) {
        String topActivityClassName = "";
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // From API 21 the platform restricts this list to the caller's own tasks.
                List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
                if (runningTaskInfo != null) {
                    ComponentName topActivity = runningTaskInfo.get(0).topActivity;
                    topActivityClassName = topActivity.getClassName();
                }
            }
        } catch (Exception e) {
            return "";
        }
        return topActivityClassName;
    }

}
