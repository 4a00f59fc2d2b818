/*
 * Adapter setup callback: when invoked with an AppAdapter, it registers ProBinder for String
 * items, so each pro_list key in that adapter is drawn as a menu tile.
 */
package com.solroto.magnifier.module.pro;

import com.xiaofan.adapter.AppAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProAdapterConfig extends Lambda implements Function1 {
    /**
     * The callback holds no state, so one shared instance is reused for every adapter built with
     * it.
     */
    public static final ProAdapterConfig instance = new ProAdapterConfig();

    public ProAdapterConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AppAdapter appAdapter = (AppAdapter) obj;
        Intrinsics.checkNotNullParameter(appAdapter, "$this$appAdapter");
        appAdapter.addItemBinder(String.class, new ProBinder(), null);
        return Unit.INSTANCE;
    }
}
