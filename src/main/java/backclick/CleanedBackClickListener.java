/*
 * On any click, finishes the activity that is the clean result view's context. That context must
 * itself be an Activity, or the cast throws ClassCastException.
 */
package backclick;

import android.app.Activity;
import android.view.View;

import com.solroto.clean.ui.main.widget.CleanedAnimView;

/**
 * The clean result view's back icon: leaves the screen.
 */
public class CleanedBackClickListener implements View.OnClickListener {
    public final CleanedAnimView view;

    public CleanedBackClickListener(CleanedAnimView view, int id) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        ((Activity) view.getContext()).finish();
    }
}
