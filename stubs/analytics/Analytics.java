// Stand-in for the analytics service that the app reports to (not rebuilt here): it logs each
// call and sends nothing.
package analytics;

import android.util.Log;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public void onEvent(String event) {
        Log.i("Analytics", "event " + event);
    }

    public void onPageStart(String page) {
        Log.i("Analytics", "page start " + page);
    }

    public void onPageEnd(String page) {
        Log.i("Analytics", "page end " + page);
    }
}
