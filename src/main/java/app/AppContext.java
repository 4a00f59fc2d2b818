/*
 * Holds the process's Application in one static field for code that has no Context. getContext
 * returns null until setContext has run.
 */
package app;

import android.app.Application;

/**
 * The application, set once by ClearApplication when the process starts.
 */
public final class AppContext {
    private static Application application;

    public static Application getContext() {
        return application;
    }

    public static void setContext(Application context) {
        application = context;
    }
}
