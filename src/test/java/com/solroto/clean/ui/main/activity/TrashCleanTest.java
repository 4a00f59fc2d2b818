/*
 * Runs the trash clean flow from the home tile. Clicking the tile starts the clean screen, whose
 * creation deletes everything in the app cache directory. A timed animation then shows the freed
 * size and raises a stored clean count. The helpers split starting the screen from letting three
 * seconds of main-looper time pass, so each test can check state between the two. MessageCenter
 * keeps its listeners in a static list, so they are cleared after every test.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.crystal.clear.R;
import com.solroto.clean.ui.main.widget.CleanedAnimView;
import com.solroto.magnifier.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;

import app.clean.util.SpUtil;
import message.MessageCenter;

@RunWith(RobolectricTestRunner.class)
public class TrashCleanTest {

    @After
    public void stop() {
        MessageCenter.listeners.clear();
    }

    /**
     * setLength gives the file exactly size bytes without writing data, and mkdirs allows nested
     * paths like dir/b.tmp; the freed size shown later is the sum of these lengths.
     */
    private static File junk(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /**
     * Created only: the clean has run, its animation not yet (an idle main looper runs it to its end).
     */
    private static PhoneCleanActivity startClean() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.group_trash_clean).performClick();
        // The click's work is posted to the main looper, so it must run before the started intent
        // can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhoneCleanActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneCleanActivity.class, intent).create().get();
    }

    private static CleanedAnimView finishAnimation(PhoneCleanActivity clean) {
        // Three seconds of looper time runs the animation, and whatever it posts, to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return clean.findViewById(R.id.cleaned_anim_view);
    }

    private static int cleanNum() {
        // The count lives in the named preferences file and reads as 0 until the first clean
        // completes its animation.
        return SpUtil.getPreferences(RuntimeEnvironment.getApplication(), "key_caches_files").getInt("clean_num", 0);
    }

    @Test
    public void trashTileDeletesTheCacheAndShowsItsSize() throws IOException {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File first = junk(new File(cache, "a.tmp"), 1024);
        File second = junk(new File(cache, "dir/b.tmp"), 2048);
        PhoneCleanActivity clean = startClean();
        // The files and the emptied subdirectory are already gone after create alone, while the
        // result view is still hidden and the count not yet raised.
        assertFalse(first.exists() || second.getParentFile().exists());
        assertEquals(View.GONE, clean.findViewById(R.id.cleaned_anim_view).getVisibility());
        assertEquals(0, cleanNum());

        CleanedAnimView result = finishAnimation(clean);
        assertEquals(1, cleanNum());
        assertEquals(View.GONE, clean.findViewById(R.id.anim_container).getVisibility());
        assertEquals(View.VISIBLE, result.getVisibility());
        // 1024 + 2048 = 3072 bytes, and 3072 / 1024 shows as 3.0 in KB.
        assertEquals("3.0", result.countText.getText().toString());
        assertEquals("KB", result.unitText.getText().toString());

        // A second clean finds the cache empty, so zero bytes show as a plain 0 in B, and the
        // stored count keeps growing to 2.
        result = finishAnimation(startClean());
        assertEquals(2, cleanNum());
        assertEquals("0", result.countText.getText().toString());
        assertEquals("B", result.unitText.getText().toString());
    }

    @Test
    public void aScreenFinishedBeforeTheEndCountsTheCleanButShowsNoResult() {
        PhoneCleanActivity clean = startClean();
        // Finishing before the animation ends still raises the count, but the result view is never
        // shown.
        clean.finish();
        assertEquals(View.GONE, finishAnimation(clean).getVisibility());
        assertEquals(1, cleanNum());
    }

    @Test
    public void resultBackLeavesAndNoNetworkOpensSettings() {
        PhoneCleanActivity clean = startClean();
        finishAnimation(clean);
        // Once the result is showing, the no-network row opens the wireless settings screen and
        // the back arrow finishes the clean screen.
        clean.findViewById(R.id.layout_not_net).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(clean).getNextStartedActivity().getAction());
        clean.findViewById(R.id.iv_back).performClick();
        assertTrue(clean.isFinishing());
    }
}
