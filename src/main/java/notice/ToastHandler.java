/*
 * Its one method dismisses the given toast at once, even if it was just shown.
 */
package notice;

import android.widget.Toast;

public class ToastHandler {

    public static void handle(Toast toast) {
        toast.cancel();
    }
}
