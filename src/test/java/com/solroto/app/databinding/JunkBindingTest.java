/*
 * Checks a generated view binding against its layout. Inflating with attachToParent set adds the
 * root to the parent and finds the text view by its id. Binding a view tree that lacks that id
 * fails, and the message names the missing view by its full resource name rather than its number.
 */
package com.solroto.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.crystal.clear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatesItsLayoutAndAttachesWhenAsked() {
        FrameLayout parent = new FrameLayout(context);
        JunkComCrystalClearPlgZvgaek10ActivityWelwxc2Binding binding =
                JunkComCrystalClearPlgZvgaek10ActivityWelwxc2Binding.inflate(LayoutInflater.from(context), parent, true);
        assertEquals(R.id.tv_text, binding.tvText.getId());
        // The root is the parent's first child because the parent started empty.
        assertSame(binding.getRoot(), parent.getChildAt(0));
    }

    @Test
    public void bindFailsWithTheMissingViewsName() {
        try {
            JunkComCrystalClearPlgZvgaek10ActivityWelwxc2Binding.bind(new LinearLayout(context));
            throw new AssertionError("bound without tv_text");
        } catch (NullPointerException e) {
            // The message joins a fixed prefix with the resource name that the id resolves to.
            assertEquals("Missing required view with ID: com.crystal.clear:id/tv_text", e.getMessage());
        }
    }
}
