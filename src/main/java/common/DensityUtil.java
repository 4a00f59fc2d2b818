package common;

import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the app's name, a click helper and dp conversion.
 */
public class DensityUtil {

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Each click on view invokes onClick with view.
     */
    public static <T extends View> void setOnClick(T view, Function1<? super T, ?> onClick) {
        view.setOnClickListener(clicked -> onClick.invoke(view));
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
