/*
 * Checks the two picture screens. ScalePictureActivity shows every image in the app's external
 * pictures folder in a pager, with a row of thumbnails kept in step. It borders the current
 * thumbnail and deletes the shown file. ScalePicV2Activity shows one picture chosen through a pick
 * intent. picture() writes small PNGs into that folder, and border() reads a thumbnail's border
 * color once the main looper settles.
 */
package com.solroto.magnifier.module.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.crystal.clear.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoScreensTest {

    private static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 image keeps each file small; that width comes back later as the decoded
            // drawable's intrinsic width.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int border(RecyclerView row, int position) {
        // Selection changes rebind thumbnails through posted work, so the looper is idled before
        // the view holder at position is read.
        shadowOf(Looper.getMainLooper()).idle();
        RoundedImageView thumbnail = row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_thumbnail);
        return thumbnail.getBorderColor();
    }

    @Test
    public void showsTheFolderSelectsATappedThumbnailAndDeletesTheShownPicture() throws IOException {
        File a = picture("a.png");
        File b = picture("b.png");
        File c = picture("c.png");
        ScalePictureActivity activity = Robolectric.buildActivity(ScalePictureActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen hosts PicScaleFragment in its container, and the pager and thumbnail row come
        // from that fragment's binding.
        PicScaleFragment fragment = (PicScaleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewPager2 pager = fragment.getBinding().vpPhoto;
        RecyclerView row = fragment.getBinding().rvThumbnail;
        int mainColor = ContextCompat.getColor(activity, R.color.main_color);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, row.getAdapter().getItemCount());
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the first page's
        // image view is reached through it.
        ImageView page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.photo_view);
        assertEquals(8, page.getDrawable().getIntrinsicWidth());
        // The current thumbnail's border is main_color and every other thumbnail's border color is
        // 0.
        assertEquals(mainColor, border(row, 0));
        assertEquals(0, border(row, 1));

        // Tapping the second thumbnail moves the pager to it and moves the border with it.
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(0, border(row, 0));
        assertEquals(mainColor, border(row, 1));

        // The test relies on b being listed second. Delete removes only the shown file, b, from
        // disk and from both adapters. The pager stays at index 1, which now holds c, and the
        // border stays there too.
        activity.findViewById(R.id.tv_del).performClick();
        assertFalse(b.exists());
        assertTrue(a.exists() && c.exists());
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(2, row.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(mainColor, border(row, 1));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyFolderShowsAnEmptyPager() {
        ScalePictureActivity activity = Robolectric.buildActivity(ScalePictureActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing shown, delete leaves the pager empty and the screen open rather than
        // failing or closing it.
        activity.findViewById(R.id.tv_del).performClick();
        ViewPager2 pager = activity.findViewById(R.id.vp_photo);
        assertEquals(0, pager.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showsThePickedPictureAndKeepsItWhenAPickIsCancelled() throws IOException {
        ScalePicV2Activity activity = Robolectric.buildActivity(ScalePicV2Activity.class).setup().get();
        ImageView photo = activity.findViewById(R.id.photo_view);
        assertNull(photo.getDrawable());

        // The pick button starts an ACTION_PICK for any image type and waits for a result.
        activity.findViewById(R.id.iv_pick).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A result holding a file Uri to a freshly written picture makes the screen load and show
        // it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("p.png"))));
        Drawable shown = photo.getDrawable();
        assertNotNull(shown);

        activity.findViewById(R.id.iv_pick).performClick();
        // A cancelled pick with no data leaves the same drawable object in place.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertSame(shown, photo.getDrawable());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
