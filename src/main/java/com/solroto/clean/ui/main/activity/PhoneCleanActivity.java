/*
 * onCreate sets the result view's title, deletes the contents of the cache directory while adding
 * up their sizes, and turns the byte count into a number and a unit. It then starts the clean
 * animation with a callback that holds this activity. strNum and strUnit keep the formatted result
 * in fields. showCleanFinishUI writes the strings it is given into the result view and makes it
 * visible. mIsFinish records that finish has been called.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.crystal.clear.R;
import com.solroto.clean.ui.main.widget.AccessAnimView;
import com.solroto.clean.ui.main.widget.CleanedAnimView;

import java.io.File;
import java.util.Locale;

/**
 * The trash clean: deletes the junk (the files in the app's cache directory), runs the clean
 * animation and then shows how much was cleaned.
 */
public class PhoneCleanActivity extends AppCompatActivity {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public boolean mIsFinish;
    public String strNum;
    public String strUnit;
    public int featuresPopItemId;
    private CleanedAnimView cleanedAnimView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_clean);
        cleanedAnimView = findViewById(R.id.cleaned_anim_view);
        cleanedAnimView.setTitle(getString(R.string.mf_trash_clean));
        // The deletion runs inside onCreate on the main thread and finishes before the animation
        // starts.
        double size = deleteJunk(getCacheDir());
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1536 bytes
        // gives 1.5 with unit 1, KB. Sizes past GB stay in GB, so 2048 GB shows as 2048.0.
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes print as a whole number, larger units with one decimal. Locale.US always gives a
        // point as the separator: 500 bytes becomes "500", 1536 becomes "1.5".
        strNum = unit == 0 ? String.valueOf((long) size) : String.format(Locale.US, "%.1f", size);
        strUnit = UNITS[unit];
        AccessAnimView accessAnimView = findViewById(R.id.access_anim_view);
        accessAnimView.callback = new PhoneCleanActivityCallback(this);
        accessAnimView.startCleanAnim();
    }

    /**
     * Deletes everything in dir and returns the bytes its files held.
     */
    private static long deleteJunk(File dir) {
        long size = 0;
        // listFiles returns null for a missing or unreadable directory, which counts as zero
        // bytes.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // The recursive call empties a directory before its own delete, because delete
                // fails on a directory that isn't empty. The total adds up file lengths only.
                size += file.isDirectory() ? deleteJunk(file) : file.length();
                file.delete();
            }
        }
        return size;
    }

    @Override
    public void finish() {
        mIsFinish = true;
        super.finish();
    }

    public void showCleanFinishUI(String num, String unit) {
        cleanedAnimView.countText.setText(num);
        cleanedAnimView.unitText.setText(unit);
        cleanedAnimView.setVisibility(View.VISIBLE);
    }

    public static class PhoneCleanActivityCallback implements AccessAnimView.Callback {
        public final PhoneCleanActivity activity;

        public PhoneCleanActivityCallback(PhoneCleanActivity activity) {
            this.activity = activity;
        }
    }
}
