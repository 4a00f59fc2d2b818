/*
 * Adapter setup callback: when invoked with an AppAdapter, it registers PhotoThumbnailBinder for
 * gallery.PhotoItem items, so that adapter draws photos as thumbnails.
 */
package com.solroto.magnifier.module.photo;

import com.xiaofan.adapter.AppAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailBinderConfig extends Lambda implements Function1 {
    /**
     * The callback holds no state, so one shared instance serves every adapter.
     */
    public static final ThumbnailBinderConfig instance = new ThumbnailBinderConfig();

    public ThumbnailBinderConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AppAdapter appAdapter = (AppAdapter) obj;
        Intrinsics.checkNotNullParameter(appAdapter, "$this$appAdapter");
        appAdapter.addItemBinder(gallery.PhotoItem.class, new PhotoThumbnailBinder(), null);
        return Unit.INSTANCE;
    }
}
