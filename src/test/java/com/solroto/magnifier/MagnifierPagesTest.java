/*
 * Walks the main screen's home, live and tools tabs and checks what each tile does: open a screen,
 * switch the torch on camera 0, or post a clean request through MessageCenter. The fixture
 * registers a listener that records each posted request as action/key and resets the torch
 * singleton. It also gives the camera service one back camera with a flash, then builds the main
 * activity. tap() clicks, drains the main looper and returns the next started intent, which is
 * null for tiles that start nothing.
 */
package com.solroto.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.clear.R;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.camera.MirrorActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.solroto.magnifier.module.sos.SosActivity;
import com.xiaofan.privacy.ui.PrivacySettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

import flashlight.TorchManager;
import message.ActionPayload;
import message.MessageCenter;

@RunWith(RobolectricTestRunner.class)
public class MagnifierPagesTest {
    private final List<String> posted = new ArrayList<>();
    /**
     * Each message's obj is cast to ActionPayload and recorded as action/key; the callback returns
     * true, since ArrayList.add always does.
     */
    private final Handler.Callback listener = message -> {
        ActionPayload payload = (ActionPayload) message.obj;
        return posted.add(payload.params.action + "/" + payload.params.key);
    };
    private CameraManager cameras;
    private MainActivity activity;

    @Before
    public void start() {
        MessageCenter.listeners.add(listener);
        // TorchManager.INSTANCE is a singleton that outlives a single test, so its on flag is
        // reset to make each torch check start from off.
        TorchManager.INSTANCE.on = false;
        cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // The torch assertions read camera "0", which is given a back-facing lens and an available
        // flash.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(back);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", back);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Clears the static listener list so this instance's listener stops recording once the
        // test ends.
        MessageCenter.listeners.clear();
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeTilesOpenTheirScreensToggleTheTorchAndPostCleanRequests() {
        // The home tab is already selected when the main screen opens.
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
        assertOpens(PrivacySettingsActivity.class, tap(R.id.group_personal));
        assertOpens(CameraActivity.class, tap(R.id.group_zoom));
        assertOpens(ScalePictureActivity.class, tap(R.id.group_pic_scale));

        // Two taps turn the torch on and then off again, so the home tile toggles it.
        tap(R.id.group_flashlight);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        tap(R.id.group_flashlight);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        // These two tiles start no screen that is checked; their requests reach the listener in
        // tap order.
        tap(R.id.group_trash_clean);
        tap(R.id.group_kill_virus);
        assertEquals(List.of("clean_action/trash_clean", "clean_action/kill_virus"), posted);
    }

    @Test
    public void liveTilesOpenTheirScreensAndSosTakesItsTitleBarExtras() {
        tap(R.id.tab_live);
        assertOpens(ScalePicV2Activity.class, tap(R.id.tv_live_pic_scale));
        assertOpens(MirrorActivity.class, tap(R.id.tv_live_mirror));
        tap(R.id.tv_live_torch);
        assertTrue(shadowOf(cameras).getTorchMode("0"));

        // The SOS intent from the tile carries no extras, so the title bar gets the SOS_title_bar
        // color and white text.
        Intent sos = tap(R.id.tv_live_sos);
        assertOpens(SosActivity.class, sos);
        TextView title = Robolectric.buildActivity(SosActivity.class, sos).setup().get().findViewById(R.id.tv_title);
        assertEquals(ContextCompat.getColor(activity, R.color.SOS_title_bar), ((ColorDrawable) title.getBackground()).getColor());
        assertEquals(Color.WHITE, title.getCurrentTextColor());

        // Given isBlack and bgColor extras, the same intent makes a new SOS screen use that color
        // with black text.
        sos.putExtra("isBlack", true).putExtra("bgColor", Color.YELLOW);
        title = Robolectric.buildActivity(SosActivity.class, sos).setup().get().findViewById(R.id.tv_title);
        assertEquals(Color.YELLOW, ((ColorDrawable) title.getBackground()).getColor());
        assertEquals(Color.BLACK, title.getCurrentTextColor());
    }

    @Test
    public void toolsOpenPicturesSwitchTheTorchOnAndPostTheTappedProAction() {
        tap(R.id.tab_tools);
        assertTrue(activity.findViewById(R.id.tab_tools).isSelected());
        assertOpens(ScalePictureActivity.class, tap(R.id.tv_pic_scale));
        // Tapped twice, the tools torch still ends on, unlike the home tile, which toggles.
        tap(R.id.tv_flashlight);
        tap(R.id.tv_flashlight);
        assertTrue(shadowOf(cameras).getTorchMode("0"));

        RecyclerView grid = activity.findViewById(R.id.rv_pro_menu);
        // The pro menu is a grid of 4 columns holding 8 actions, two full rows.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(8, grid.getAdapter().getItemCount());
        // Position 1 has the trash clean label and a top compound drawable, which is index 1 of
        // getCompoundDrawablesRelative.
        TextView trash = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_action);
        assertEquals("垃圾清理", trash.getText().toString());
        assertTrue(trash.getCompoundDrawablesRelative()[1] != null);

        // Positions 1 and 6 post the trash clean and kill virus requests; the looper is drained
        // once after both clicks, and their order is kept.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("clean_action/trash_clean", "clean_action/kill_virus"), posted);
    }
}
