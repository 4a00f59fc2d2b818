/*
 * Holds a shared service object built through ServiceInitializer, and a helper that turns null, or
 * any string for which l_2.E returns true, into null.
 */
package app.core;

import bc.l_2;
import strings.StringDecryptor;

public final class AppUtils {
    public static final jb.d service;

    static {
        StringDecryptor.decrypt("");
        service = a0.c_2.c(ServiceInitializer.INSTANCE);
    }
    
    public static final String nullIfBlank(String s) {
        return (s == null || l_2.E(s)) ? null : s;
    }
    
    public static final void verifyArgs(String className, String args) {
        // No-op in this build.
    }
}
