/*
 * Function1 callback that ignores its non-null argument and asks the PicScaleFragment it holds to
 * delete its current photo through delCurrentPhoto.
 */
package com.solroto.magnifier.module.photo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteClick extends Lambda implements Function1 {
    public final PicScaleFragment fragment;

    public DeleteClick(PicScaleFragment picScaleFragment) {
        super(1);
        this.fragment = picScaleFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws here, so delCurrentPhoto is never reached.
        Intrinsics.checkNotNullParameter(obj, "it");
        this.fragment.delCurrentPhoto();
        return Unit.INSTANCE;
    }
}
