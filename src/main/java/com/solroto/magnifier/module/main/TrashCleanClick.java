/*
 * Click handler for the home screen's trash-clean entry. It logs home_garbage_collection, then
 * sends MessageCenter.handler a Message whose payload carries the clean_action key and the
 * trash_clean value.
 */
package com.solroto.magnifier.module.main;

import android.os.Message;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import message.ActionParams;
import message.ActionPayload;
import message.MessageCenter;

import kotlin.jvm.functions.Function1;

import analytics.Analytics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrashCleanClick extends Lambda<Unit> implements Function1<ConstraintLayout, Unit> {
    /**
     * One shared stateless instance, which MagnifierMainFragment passes directly to setOnClick.
     */
    public static final TrashCleanClick INSTANCE = new TrashCleanClick();

    public TrashCleanClick() {
        // 1 is the arity given to Kotlin's Lambda base class, matching the single parameter.
        super(1);
    }

    @Override
    public Unit invoke(ConstraintLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.INSTANCE.onEvent("home_garbage_collection");
        Message message = new Message();
        message.obj = new ActionPayload(
                new ActionParams("clean_action", "trash_clean"), null
        );
        MessageCenter.handler.sendMessage(message);
        return Unit.INSTANCE;
    }
}
