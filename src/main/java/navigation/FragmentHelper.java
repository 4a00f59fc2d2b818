/*
 * Static forwarders to Fragment methods. getActivity uses requireActivity, so it throws
 * IllegalStateException when the fragment is not attached.
 */
package navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentHelper {

    public static FragmentActivity getActivity(Fragment fragment) {
        return fragment.requireActivity();
    }

    public static void startActivity(Fragment fragment, Intent intent, Bundle options) {
        fragment.startActivity(intent, options);
    }
}
