/*
 * Reads and writes app settings in SharedPreferences through SpUtil and prefs.PrefsEditor, spread
 * over the files "clean_used", "key_caches_files", "key_virus_time" and "is_notification_enabled".
 * Each is...Due method reads a stored millisecond timestamp and reports true once more than a
 * fixed window has passed. A missing timestamp reads as 0, so a feature with no stored time is
 * due. Other methods store or read single values, using Gson for the virus list and the wifi speed
 * record. Among these methods only resetNowCleanTime records a timestamp.
 */
package app.clean.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import java.util.ArrayList;
import java.util.List;

public class CleanPrefs {

    /**
     * Uses key "is_used_clean_all" in "clean_used"; the wechat flag below shares the file under
     * its own key.
     */
    public static void setCleanAllUsed(boolean status) {
        SpUtil.putBoolean("clean_used", "is_used_clean_all", status);
    }

    public static void setWechatUsed(boolean status) {
        SpUtil.putBoolean("clean_used", "is_used_wechat", status);
    }

    /**
     * Gives 4 when nothing has been stored.
     */
    public static int getCoolNum() {
        SharedPreferences pref = SpUtil.getPreferences(app.AppContext.getContext(), "clean_used");
        return pref.getInt("save_cool_num", 4);
    }

    /**
     * 3 * 60 * 1000 = 180000 ms; a last clean 200 seconds ago gives 200000 > 180000, so true,
     * while exactly 180000 gives false because the test is strict.
     */
    public static boolean isCleanDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "clean_time", 0L);
        long interval = System.currentTimeMillis() - lastTime;
        return interval > 3 * 60 * 1000;
    }

    /**
     * Separate key and a five-minute window of 300000 ms, independent of the clean_time check
     * above.
     */
    public static boolean isNowCleanDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "now_clean_time", 0L);
        long interval = System.currentTimeMillis() - lastTime;
        return interval > 5 * 60 * 1000;
    }

    /**
     * Returns true whatever the write does.
     */
    public static boolean resetNowCleanTime() {
        SpUtil.commitCurrentTime(prefs.PrefsEditor.edit("key_caches_files"), "now_clean_time");
        return true;
    }

    public static boolean isPowerDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "power_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isCoolingDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "cooling_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    /**
     * Virus scans use a 30-minute window of 1800000 ms, as does isKillVirusOverallDue.
     */
    public static boolean isVirusDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "virus_time", 0L);
        return System.currentTimeMillis() - lastTime > 30 * 60 * 1000;
    }

    public static boolean isSoftCheckDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "soft_check_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isNotificationDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "notification_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isSpeedNetworkDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "speed_network_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    /**
     * The default "20" is text, so callers get a string, not a number.
     */
    public static String getSpeedNetworkValue() {
        SharedPreferences pref = SpUtil.getPreferences(app.AppContext.getContext(), "key_caches_files");
        return pref.getString("speed_network_value", "20");
    }

    public static boolean isKillVirusOverallDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "kill_virus_overall_time", 0L);
        return System.currentTimeMillis() - lastTime > 30 * 60 * 1000;
    }

    public static boolean isWifiDetectionDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "save_wifi_detection_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isCameraScanDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "save_camera_scan_detection_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isPayDetectionDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "save_pay_detection_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isAccountDetectionDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "save_account_detection_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    /**
     * commit runs synchronously, and its result is ignored; true comes back in every case.
     */
    public static boolean setLengthenAwaitTime(String time) {
        SharedPreferences pref = SpUtil.getPreferences(app.AppContext.getContext(), "key_caches_files");
        pref.edit().putString("LengthenAwaitTime", time).commit();
        return true;
    }

    public static boolean isGameQuickenStarted() {
        SharedPreferences pref = SpUtil.getPreferences(app.AppContext.getContext(), "key_caches_files");
        return pref.getBoolean("is_game_quikcen_start", false);
    }

    /**
     * A null or empty list leaves the stored JSON as it was rather than clearing it.
     */
    public static void saveVirusTimeList(List<AutoVirusBean> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        String jsonString = new Gson().toJson(list);
        SharedPreferences pref = SpUtil.getPreferences(app.AppContext.getContext(), "key_virus_time");
        pref.edit().putString("virus_time_list", jsonString).apply();
    }

    /**
     * Both warned-id getters read "is_notification_enabled" and give "" when unset.
     */
    public static String getWarnedNetworkRandomIds() {
        SharedPreferences pref = SpUtil.getPreferences(app.AppContext.getContext(), "is_notification_enabled");
        return pref.getString("warned_network_random_ids", "");
    }

    public static String getWarnedPrivacyRandomIds() {
        SharedPreferences pref = SpUtil.getPreferences(app.AppContext.getContext(), "is_notification_enabled");
        return pref.getString("warned_privacy_random_ids", "");
    }

    /**
     * getEditor points at "key_caches_files", so the flag is stored there.
     */
    public static void setDeepCleanStatus(boolean status) {
        getEditor().putBoolean("save_deep_clean_status", status).commit();
    }

    /**
     * Stored as one string "num:status"; num "1" and status "true" give "1:true".
     */
    public static void saveCleanStorageNum(String num, String status) {
        prefs.PrefsEditor.edit("clean_used").putString("save_clean_storage_num", num + ":" + status).commit();
    }

    /**
     * Changes made through the returned editor take effect only after commit or apply.
     */
    public static SharedPreferences.Editor getEditor() {
        return prefs.PrefsEditor.edit("key_caches_files");
    }

    public static void saveWifiSpeedDelay(wifi.SpeedDelayInfo speedDelay) {
        Gson gson = new Gson();
        String returnInfo = gson.toJson(speedDelay);
        prefs.PrefsEditor.edit("key_caches_files").putString("last_wifi_speed_delay", returnInfo).apply();
    }

    /**
     * A missing or empty entry yields a SpeedDelayInfo built from -1 and an empty list instead of
     * parsing.
     */
    public static wifi.SpeedDelayInfo getLastWifiSpeedDelay() {
        SharedPreferences pref = SpUtil.getPreferences(app.AppContext.getContext(), "key_caches_files");
        Gson gson = new Gson();
        String jsonStr = pref.getString("last_wifi_speed_delay", "");
        if (TextUtils.isEmpty(jsonStr)) {
            return new wifi.SpeedDelayInfo(-1L, new ArrayList<>());
        }
        return gson.fromJson(jsonStr, wifi.SpeedDelayInfo.class);
    }

    public static boolean isWeCleanDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "weclean_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    public static boolean isWidgetAccCleanDue() {
        long lastTime = SpUtil.getLong("key_caches_files", "is_widget_acc_clean_time", 0L);
        return System.currentTimeMillis() - lastTime > 3 * 60 * 1000;
    }

    /**
     * Gives 20 when nothing has been stored.
     */
    public static int getRandomCleanedBatteryMinutes() {
        return SpUtil.getPreferences(app.AppContext.getContext(), "key_caches_files")
                .getInt("random_cleaned_battery_minutes", 20);
    }
}
