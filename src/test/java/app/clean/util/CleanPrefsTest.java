/*
 * Checks CleanPrefs and CleanTimeFactor under Robolectric against the preference files they use.
 * assertWindow drives each due check through four stored timestamps. The other tests cover getter
 * defaults, which file and key each setter writes, an empty-list save, the SpeedDelayInfo round
 * trip and the clean-time factor steps. Raw values are read through SpUtil, so the asserts see
 * exactly what the code under test stored.
 */
package app.clean.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.AppContext;
import wifi.SpeedDelayInfo;

@RunWith(RobolectricTestRunner.class)
public class CleanPrefsTest {
    /**
     * Every window below is a multiple of this, in milliseconds.
     */
    private static final long MINUTE = 60 * 1000;

    private static SharedPreferences prefs(String file) {
        return SpUtil.getPreferences(AppContext.getContext(), file);
    }

    /**
     * With now = 1,000,000 ms and a 3-minute window (180,000 ms), a stored 825,000 is 175,000 ms
     * old and not due. A stored 815,000 is 185,000 ms old and due. A stored 1,060,000 lies in the
     * future and is not due.
     */
    private static void assertWindow(String key, long window, BooleanSupplier due) {
        // Relies on the key being absent, since each Robolectric test starts with empty preference
        // files.
        assertTrue(key + " never ran", due.getAsBoolean());
        long now = System.currentTimeMillis();
        prefs("key_caches_files").edit().putLong(key, now - window + 5000).commit();
        assertFalse(key + " inside its window", due.getAsBoolean());
        prefs("key_caches_files").edit().putLong(key, now - window - 5000).commit();
        assertTrue(key + " past its window", due.getAsBoolean());
        prefs("key_caches_files").edit().putLong(key, now + MINUTE).commit();
        assertFalse(key + " with the clock moved back", due.getAsBoolean());
    }

    @Test
    public void eachFeatureIsDueOnceItsWindowHasPassed() {
        // All keys live in key_caches_files. Each line pairs a key with its window of 3, 5 or 30
        // minutes, so a wrong key or window fails its own line.
        assertWindow("clean_time", 3 * MINUTE, CleanPrefs::isCleanDue);
        assertWindow("now_clean_time", 5 * MINUTE, CleanPrefs::isNowCleanDue);
        assertWindow("power_time", 3 * MINUTE, CleanPrefs::isPowerDue);
        assertWindow("cooling_time", 3 * MINUTE, CleanPrefs::isCoolingDue);
        assertWindow("virus_time", 30 * MINUTE, CleanPrefs::isVirusDue);
        assertWindow("soft_check_time", 3 * MINUTE, CleanPrefs::isSoftCheckDue);
        assertWindow("notification_time", 3 * MINUTE, CleanPrefs::isNotificationDue);
        assertWindow("speed_network_time", 3 * MINUTE, CleanPrefs::isSpeedNetworkDue);
        assertWindow("kill_virus_overall_time", 30 * MINUTE, CleanPrefs::isKillVirusOverallDue);
        assertWindow("save_wifi_detection_time", 3 * MINUTE, CleanPrefs::isWifiDetectionDue);
        assertWindow("save_camera_scan_detection_time", 3 * MINUTE, CleanPrefs::isCameraScanDue);
        assertWindow("save_pay_detection_time", 3 * MINUTE, CleanPrefs::isPayDetectionDue);
        assertWindow("save_account_detection_time", 3 * MINUTE, CleanPrefs::isAccountDetectionDue);
        assertWindow("weclean_time", 3 * MINUTE, CleanPrefs::isWeCleanDue);
        assertWindow("is_widget_acc_clean_time", 3 * MINUTE, CleanPrefs::isWidgetAccCleanDue);
    }

    @Test
    public void resettingTheNowCleanTimeStartsItsWindow() {
        assertTrue(CleanPrefs.isNowCleanDue());
        // The reset is expected to report success, and the time it stores puts the check inside
        // its 5-minute window.
        assertTrue(CleanPrefs.resetNowCleanTime());
        assertFalse(CleanPrefs.isNowCleanDue());
    }

    @Test
    public void storedValuesHaveTheirDefaultsAndReadBack() {
        // Read before any write, so these are the getters' built-in defaults.
        assertEquals(4, CleanPrefs.getCoolNum());
        assertEquals("20", CleanPrefs.getSpeedNetworkValue());
        assertEquals(20, CleanPrefs.getRandomCleanedBatteryMinutes());
        assertFalse(CleanPrefs.isGameQuickenStarted());
        assertEquals("", CleanPrefs.getWarnedNetworkRandomIds());
        assertEquals("", CleanPrefs.getWarnedPrivacyRandomIds());

        CleanPrefs.setCleanAllUsed(true);
        CleanPrefs.setWechatUsed(true);
        // The two strings are stored joined by a colon, so 512 and done become 512:done, as the
        // later check on save_clean_storage_num shows.
        CleanPrefs.saveCleanStorageNum("512", "done");
        CleanPrefs.setDeepCleanStatus(true);
        assertTrue(CleanPrefs.setLengthenAwaitTime("15"));
        // Raw reads show where each setter writes: the usage flags and storage numbers go to
        // clean_used, and the deep-clean status and wait time go to key_caches_files.
        assertTrue(prefs("clean_used").getBoolean("is_used_clean_all", false));
        assertTrue(prefs("clean_used").getBoolean("is_used_wechat", false));
        assertEquals("512:done", prefs("clean_used").getString("save_clean_storage_num", null));
        assertTrue(prefs("key_caches_files").getBoolean("save_deep_clean_status", false));
        assertEquals("15", prefs("key_caches_files").getString("LengthenAwaitTime", null));

        // A value planted first shows that saving an empty list leaves the stored list unchanged.
        prefs("key_virus_time").edit().putString("virus_time_list", "kept").commit();
        CleanPrefs.saveVirusTimeList(Arrays.asList());
        assertEquals("kept", prefs("key_virus_time").getString("virus_time_list", null));
    }

    @Test
    public void wifiSpeedDelayRoundTrips() {
        // With nothing saved, the getter returns delay -1 and an empty list, not null.
        SpeedDelayInfo none = CleanPrefs.getLastWifiSpeedDelay();
        assertEquals(-1L, none.delay);
        assertTrue(none.delays.isEmpty());

        CleanPrefs.saveWifiSpeedDelay(new SpeedDelayInfo(42L, Arrays.asList(40L, 44L)));
        SpeedDelayInfo last = CleanPrefs.getLastWifiSpeedDelay();
        assertEquals(42L, last.delay);
        assertEquals(Arrays.asList(40L, 44L), last.delays);
    }

    @Test
    public void cleanTimeFactorGrowsWithTheMinutesSinceTheLastClean() {
        long now = System.currentTimeMillis();
        SharedPreferences flash = prefs("no_clear_flash_loan");
        // The factor steps with the time since clean_finish_time: 3 minutes gives 0.5, 7 minutes
        // 0.7 and 26 hours 1.0. A tolerance of 0 demands exact doubles.
        flash.edit().putLong("clean_finish_time", now - 3 * MINUTE).commit();
        assertEquals(0.5, CleanTimeFactor.getCleanTimeFactor(), 0);
        flash.edit().putLong("clean_finish_time", now - 7 * MINUTE).commit();
        assertEquals(0.7, CleanTimeFactor.getCleanTimeFactor(), 0);
        flash.edit().putLong("clean_finish_time", now - 26 * 60 * MINUTE).commit();
        assertEquals(1.0, CleanTimeFactor.getCleanTimeFactor(), 0);
    }
}
