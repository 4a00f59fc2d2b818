/*
 * Hosts a PicScaleFragment in the container view and wires the header. The back view calls
 * onBackPressed. The tvDel view goes through DeleteClick, which deletes the current photo of the
 * same fragment instance.
 */
package com.solroto.magnifier.module.photo;

import android.os.Bundle;

import com.solroto.base.binding.BindingActivity;
import com.xiaofan.magnifier.databinding.MfActivityPicScaleBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ScalePictureActivity extends BindingActivity<MfActivityPicScaleBinding> {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PicScaleFragment fragment = new PicScaleFragment();
        // replace removes any fragment already in the container, so a recreated activity swaps in
        // a new fragment rather than stacking one. commitAllowingStateLoss lets the commit go
        // through even after the state has been saved.
        getSupportFragmentManager().beginTransaction().replace(com.crystal.clear.R.id.container, fragment).commitAllowingStateLoss();
        final class BackClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                ScalePictureActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }

            public BackClick() {
                super(1);
            }
        }
        common.DensityUtil.setOnClick(getBinding().back, new BackClick());
        // DeleteClick keeps the fragment instance that was just committed, so deletes reach the
        // fragment shown on screen.
        common.DensityUtil.setOnClick(getBinding().tvDel, new DeleteClick(fragment));
    }
}
