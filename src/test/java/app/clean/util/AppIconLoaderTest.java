/*
 * Checks AppIconLoader under Robolectric. An installed package's icon is cached in memoryCache and
 * shown; an empty path gives the default drawable; a view retagged to another path ignores a late
 * result. awaitCached polls the cache, then drains the main looper so the posted view update has
 * run before the asserts.
 */
package app.clean.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.crystal.clear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppIconLoaderTest {

    private static Bitmap awaitCached(AppIconLoader loader, String path) throws InterruptedException {
        // Polls every 10 ms for up to 500 tries, about 5 seconds. If time runs out it returns
        // whatever is cached, possibly null.
        for (int i = 0; i < 500 && loader.memoryCache.get(path) == null; i++) {
            Thread.sleep(10);
        }
        // The handler message follows the cache entry.
        Thread.sleep(50);
        // Robolectric's main looper does not run posted messages on its own; idle executes them
        // now.
        shadowOf(Looper.getMainLooper()).idle();
        return (Bitmap) loader.memoryCache.get(path);
    }

    @Test
    public void installedPackageIconIsLoadedCachedAndShown() throws Exception {
        AppIconLoader loader = AppIconLoader.getInstance();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Uses the app's own package, which is installed under the test runner.
        loader.loadIcon("com.crystal.clear", view);
        Bitmap icon = awaitCached(loader, "com.crystal.clear");
        assertNotNull(icon);
        assertSame(icon, ((BitmapDrawable) view.getDrawable()).getBitmap());

        // Cached now: a second view gets it at once.
        ImageView second = new ImageView(RuntimeEnvironment.getApplication());
        loader.loadIcon("com.crystal.clear", second);
        assertSame(icon, ((BitmapDrawable) second.getDrawable()).getBitmap());
    }

    @Test
    public void emptyPathShowsTheDefaultIcon() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        AppIconLoader.getInstance().loadIcon("", view);
        assertEquals(R.drawable.clean_icon_apk, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aViewReboundToAnotherPathIgnoresTheOlderResult() throws Exception {
        // A new loader rather than the shared instance, so the cache entry from the first test
        // cannot make this load finish at once.
        AppIconLoader loader = new AppIconLoader();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        loader.loadIcon("no.such.package", view);
        // Retagging after the load starts gives the view to another path. The result for
        // no.such.package must then never be set, which the null-drawable assertion below checks.
        view.setTag("another.path");
        // Rebound to an empty path, a view keeps the default icon.
        ImageView emptied = new ImageView(RuntimeEnvironment.getApplication());
        loader.loadIcon("com.crystal.clear", emptied);
        loader.loadIcon("", emptied);
        // An unknown package falls back to the bundled icon, which is cached for it.
        assertNotNull(awaitCached(loader, "no.such.package"));
        assertNotNull(awaitCached(loader, "com.crystal.clear"));
        assertNull(view.getDrawable());
        assertEquals(R.drawable.clean_icon_apk, shadowOf(emptied.getDrawable()).getCreatedFromResId());
    }
}
