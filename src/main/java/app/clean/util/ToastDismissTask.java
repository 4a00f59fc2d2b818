/*
 * Passes the toast stored in ToastUtils to notice.ToastHandler, doing nothing when none is stored.
 */
package app.clean.util;

import android.widget.Toast;

public class ToastDismissTask implements Runnable {

    @Override
    public void run() {
        Toast toast = ToastUtils.toast;
        if (toast != null) {
            notice.ToastHandler.handle(toast);
        }
    }
}
