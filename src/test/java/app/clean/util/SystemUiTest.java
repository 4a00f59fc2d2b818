/*
 * Exercises the status bar helpers on a real activity window, reading results back from the decor
 * view's system UI flags and the window's status bar color. It also covers reading the top task's
 * class name, cancelling the shared toast and printing a throwable to standard error. Several
 * cases touch global state: the SDK level, the error stream or a static toast field. Each of those
 * cases restores or sets that state itself.
 */
package app.clean.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SystemUiTest {

    @Test
    public void statusBarIconsAndTransparency() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // Only a positive height is required, so the check does not depend on the exact dimension
        // the runtime supplies.
        assertTrue(StatusBarUtils.getStatusBarHeight(activity) > 0);

        // Both calls report success, and masking with the light flag checks only that bit as it
        // goes on and then off again.
        assertTrue(StatusBarUtils.setLightStatusBar(activity, true));
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertTrue(StatusBarUtils.setLightStatusBar(activity, false));
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The vendor branches fail where their window classes are missing.
        assertFalse(StatusBarUtils.setLightStatusBarByVendor(activity, 0, true));
        assertFalse(StatusBarUtils.setLightStatusBarByVendor(activity, 1, true));
        // Before API 23 a MIUI device goes through its vendor branch, and its failure is reported.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field read at call time, so its value is saved first and put back in
        // finally; otherwise the transparency checks below would still run as API 22.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            assertFalse(StatusBarUtils.setLightStatusBar(activity, true));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        // The whole visibility value is compared, so after this call no flag other than the two
        // layout flags may remain on the decor view.
        StatusBarUtils.setTransparentStatusBar(activity);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                decor.getSystemUiVisibility());
    }

    @Test
    public void topActivityNameIsTheTopClassName() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no running tasks the helper returns an empty string rather than null.
        shadowOf(manager).setTasks(Collections.emptyList());
        assertEquals("", StatusPanelUtils.getTopActivityName(context));

        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The result is the component's class name alone; its package differs from the component's
        // package, which shows the package part is not returned.
        task.topActivity = new ComponentName("com.crystal.clear", "com.solroto.magnifier.MainActivity");
        shadowOf(manager).setTasks(Collections.singletonList(task));
        assertEquals("com.solroto.magnifier.MainActivity", StatusPanelUtils.getTopActivityName(context));
    }

    @Test
    public void toastDismissTaskCancelsTheCurrentToast() {
        // Clearing the helper's static toast field first checks that a task finding no toast
        // returns without throwing.
        ToastUtils.toast = null;
        new ToastDismissTask().run();

        Toast toast = Toast.makeText(RuntimeEnvironment.getApplication(), "hi", Toast.LENGTH_LONG);
        toast.show();
        ToastUtils.toast = toast;
        new ToastDismissTask().run();
        assertTrue(shadowOf(toast).isCancelled());
        // A shown count of one proves the task only cancels and never shows a toast of its own.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void errorPrinterPrintsTheThrowableAndRejectsOtherValues() throws Exception {
        // System.err is process-wide, so the original stream is kept and restored in finally even
        // if accept throws.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            new ErrorPrinter().accept(new IllegalStateException("printed"));
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("IllegalStateException: printed"));
        // accept takes any value and casts it, so a non-throwable ends in ClassCastException;
        // reaching the next line would mean the String was accepted.
        try {
            new ErrorPrinter().accept("not a throwable");
            throw new AssertionError("accepted a String");
        } catch (ClassCastException expected) {
        }
    }
}
