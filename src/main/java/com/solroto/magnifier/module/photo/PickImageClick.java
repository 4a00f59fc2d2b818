/*
 * Click callback that starts the image picker of the ScalePicV2Activity it holds. It reads the
 * activity's pickLauncher and launches it with the intent returned by getPickIntent.
 */
package com.solroto.magnifier.module.photo;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PickImageClick extends Lambda implements Function1 {
    public final ScalePicV2Activity activity;

    public PickImageClick(ScalePicV2Activity scalePicV2Activity) {
        super(1);
        this.activity = scalePicV2Activity;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ActivityResultLauncher<Intent> activityResultLauncher = this.activity.pickLauncher;
        // pickLauncher must be assigned before any click arrives. If it is still null, an
        // UninitializedPropertyAccessException naming pickLauncher is thrown, and the trailing
        // throw null is never reached.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(this.activity.getPickIntent());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pickLauncher");
        throw null;
    }
}
