/*
 * Every listener sees every message in list order. Listener return values are ignored, and the
 * callback returns true, so the Handler's own handleMessage never runs.
 */
package message;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's message bus: each message sent through handler reaches every listener on the main
 * thread.
 */
public final class MessageCenter {
    /**
     * Copy-on-write, so listeners can be added or removed from any thread, even while a dispatch
     * loop iterates its snapshot.
     */
    public static final List<Handler.Callback> listeners = new CopyOnWriteArrayList<>();

    public static final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        for (Handler.Callback listener : listeners) {
            listener.handleMessage(message);
        }
        return true;
    });
}
