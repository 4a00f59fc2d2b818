package com.solroto.magnifier.module.pro;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.xiaofan.adapter.AppAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared stateless instance. It registers ProBinder for String items, so each key in the list is
 * drawn as one pro action.
 */
public final class ProAdapterConfig extends Lambda implements Function1 {
    public static final ProAdapterConfig instance = new ProAdapterConfig();

    public ProAdapterConfig() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        BaseBinderAdapter appAdapter2 = (AppAdapter) obj;
        Intrinsics.checkNotNullParameter(appAdapter2, "$this$appAdapter");
        appAdapter2.addItemBinder(String.class, new ProBinder(), null);
        return Unit.INSTANCE;
    }
}
