package androidx.activity.result;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An app date helper that the shrinker placed in this package.
 */
public class a_2 {

    public static String b(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
