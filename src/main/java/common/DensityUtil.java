/*
 * Stateless static helpers; the only reference either one keeps is the click listener it installs
 * on the view.
 */
package common;

import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click helper and dp conversion.
 */
public class DensityUtil {

    /**
     * Each click on view invokes onClick with view.
     */
    public static <T extends View> void setOnClick(T view, Function1<? super T, ?> onClick) {
        view.setOnClickListener(clicked -> onClick.invoke(view));
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
     * + 0.5 = 28px.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
