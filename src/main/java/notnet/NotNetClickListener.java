/*
 * Each click launches the system wireless settings screen, using the held view's context.
 */
package notnet;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.solroto.clean.ui.main.widget.CleanedAnimView;

/**
 * The clean result view's no-network bar: opens the system's network settings.
 */
public class NotNetClickListener implements View.OnClickListener {
    public final CleanedAnimView view;

    public NotNetClickListener(CleanedAnimView view, int id) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        // The intent has no FLAG_ACTIVITY_NEW_TASK, so the view's context must be an Activity for
        // startActivity to succeed.
        view.getContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
