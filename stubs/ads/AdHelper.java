// Stand-in for the ad service (not rebuilt here): it loads no ad and leaves the container empty.
package ads;

import android.widget.FrameLayout;

public final class AdHelper {

    public static void loadAd(FrameLayout container, int slotId) {
    }
}
