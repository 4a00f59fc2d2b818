/*
 * A click handler whose only state is the key it was built with. Each tap sends one message to
 * MessageCenter and returns Unit.
 */
package menu;

import android.os.Message;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import message.ActionParams;
import message.ActionPayload;
import message.MessageCenter;

/**
 * A tap on a pro action posts a "clean_action" request for its key; MessageCenter's listeners
 * decide what happens.
 */
public final class ProItemClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final String key;

    public ProItemClick(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public Unit invoke(View it) {
        // A fresh Message leaves what, arg1 and arg2 at 0. Listeners must therefore tell requests
        // apart by the ActionPayload in obj.
        Message message = new Message();
        message.obj = new ActionPayload(new ActionParams("clean_action", key), null);
        // Delivery is queued on the main looper, so listeners run after this click returns.
        MessageCenter.handler.sendMessage(message);
        return Unit.INSTANCE;
    }
}
