/*
 * Function1 callback that ignores its non-null argument, calls onBackPressed on the
 * ScalePicV2Activity it was built with, and returns Unit.
 */
package com.solroto.magnifier.module.photo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressClick extends Lambda implements Function1 {
    public final ScalePicV2Activity activity;

    public BackPressClick(ScalePicV2Activity scalePicV2Activity) {
        super(1);
        this.activity = scalePicV2Activity;
    }

    @Override
    public Object invoke(Object obj) {
        // Only the argument's presence is checked; a null argument throws before the activity is
        // touched.
        Intrinsics.checkNotNullParameter(obj, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
