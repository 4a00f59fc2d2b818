/*
 * Reads the status bar height and switches status bar icons between dark and light.
 * setLightStatusBar picks a route. On Android 6.0 and later it uses the standard
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag. Before that it uses a MIUI window flag or a Flyme layout
 * field, reached by reflection and detected from system properties. setLightStatusBarByVendor does
 * the work and reports whether a route was applied, printing reflection failures and returning
 * false for them.
 */
package app.clean.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // A missing platform dimen gives id 0, so the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean setLightStatusBar(Activity activity, boolean darkColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 3 stands for any value other than 0 or 1, which selects the standard API branch.
            return setLightStatusBarByVendor(activity, 3, darkColor);
        } else {
            final String MIUI_STATUS_BAR_TEXT = "ro.miui.ui.version.name";
            final String FLYME_STATUS_BAR_TEXT = "ro.build.display.id";
            // A non-empty MIUI version property means MIUI; otherwise "flyme" in the lower-cased
            // display id means Flyme, and a device matching neither gets false without touching
            // the window.
            if (!TextUtils.isEmpty(device.DeviceProps.getProperty(MIUI_STATUS_BAR_TEXT, ""))) {
                return setLightStatusBarByVendor(activity, 0, darkColor);
            } else if (device.DeviceProps.getProperty(FLYME_STATUS_BAR_TEXT, "").toLowerCase().contains("flyme")) {
                return setLightStatusBarByVendor(activity, 1, darkColor);
            } else {
                return false;
            }
        }
    }

    /**
     * @param activity  activity
     * @param vendor    手机品牌（0 表示MIUI系列；1 表示flyme系列；其他值表示6.0以上的官方统一系统api）
     * @param darkColor true 为深色图标，false 为浅色图标
     * @return 是否设置成功
     */
    public static boolean setLightStatusBarByVendor(Activity activity, int vendor, boolean darkColor) {
        if (vendor == 0) {
            try {
                Window window = activity.getWindow();
                Class clazz = activity.getWindow().getClass();
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // For a static field the argument to getInt is ignored.
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getDeclaredMethod("setExtraFlags", int.class, int.class);
                extraFlagField.setAccessible(true);
                if (darkColor) {
                    //状态栏黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (vendor == 1) {
            try {
                Window window = activity.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The constant is static, hence getInt(null); meizuFlags belongs to this window's
                // LayoutParams and only reaches the window through setAttributes below.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkColor) {
                    // With value 0b0100 and bit 0b0001, dark gives 0b0101 and light leaves 0b0100.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The level is checked again, so vendor 3 on an older release falls through to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = activity.getWindow().getDecorView();
                int oldUi = decorView.getSystemUiVisibility();
                int newUi = oldUi;
                if (darkColor) {
                    // The light-status-bar flag makes the icons dark, so darkColor sets it and its
                    // absence clears it.
                    newUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    newUi &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                // Writes only when the flags change, yet still reports true when they were already
                // as requested.
                if (decorView.getSystemUiVisibility() != newUi) {
                    decorView.setSystemUiVisibility(newUi);
                }
                return true;
            }
        }
        return false;
    }

    public static void setTransparentStatusBar(@NonNull Activity disableStatusBarActivity) {
        Window window = disableStatusBarActivity.getWindow();
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // reported insets as if the bars were shown.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

}
