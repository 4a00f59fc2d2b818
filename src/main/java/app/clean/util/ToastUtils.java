/*
 * Keeps one toast in a static field that the whole app shares.
 */
package app.clean.util;

import android.widget.Toast;

public class ToastUtils {
    /**
     * The toast currently shown, which ToastDismissTask dismisses.
     */
    public static Toast toast;
}
