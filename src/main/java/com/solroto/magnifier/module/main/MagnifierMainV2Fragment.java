/*
 * Variant home screen with four tappable views and one ad slot, and no analytics calls.
 * onViewCreated attaches handlers through DensityUtil.setOnClick that open
 * PrivacySettingsActivity, CameraActivity or ScalePicV2Activity, or toggle the flashlight through
 * TorchManager. initImmersionBar makes both system bars transparent and lets content draw beneath
 * them. It passes false for dark status-bar text instead of reading a resource.
 */
package com.solroto.magnifier.module.main;

import common.DensityUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;

import com.aries.ui.view.radius.RadiusTextView;
import com.crystal.clear.R;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.xiaofan.magnifier.databinding.MfFragmentMagnigfierMainV2Binding;
import com.xiaofan.privacy.ui.PrivacySettingsActivity;

import navigation.FragmentHelper;
import ads.AdHelper;
import kotlin.Unit;

import flashlight.TorchManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The binding type parameter determines which generated views getBinding() exposes, here
 * tvPersonal, tvScale, actionScale, actionTorch and adContainer.
 */
public final class MagnifierMainV2Fragment extends BindingFragment<MfFragmentMagnigfierMainV2Binding> {

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        // With no ImmersionBar supplied, the method returns and the bars keep whatever state they
        // already had.
        if (immersionBar == null) {
            return;
        }
        // The dark-font flag is fixed at false here, whereas MagnifierLiveFragment reads it from
        // R.bool.live_status_bar_dark.
        immersionBar.statusBarDarkFont(false, 0.2f);
        BarParams barParams = immersionBar.getBarParams();
        // 0 is a fully transparent color int. Combined with fitsSystemWindows(false), content is
        // laid out under both bars.
        barParams.statusBarColor = 0;
        barParams.navigationBarColor = 0;
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        DensityUtil.setOnClick(getBinding().tvPersonal, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same destination as MagnifierMainFragment's groupPersonal entry, with an empty
                // extras Bundle.
                Intent intent = new Intent(FragmentHelper.getActivity(MagnifierMainV2Fragment.this),
                        PrivacySettingsActivity.class);
                intent.putExtras(BundleKt.bundleOf());
                FragmentHelper.startActivity(MagnifierMainV2Fragment.this, intent, null);
                return Unit.INSTANCE;
            }
        });

        // tvScale is a RadiusTextView, so the handler's type argument must match that class for
        // setOnClick to accept it.
        DensityUtil.setOnClick(getBinding().tvScale, new Function1<RadiusTextView, Unit>() {
            @Override
            public Unit invoke(RadiusTextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(FragmentHelper.getActivity(MagnifierMainV2Fragment.this),
                        CameraActivity.class);
                intent.putExtras(BundleKt.bundleOf());
                FragmentHelper.startActivity(MagnifierMainV2Fragment.this, intent, null);
                return Unit.INSTANCE;
            }
        });

        DensityUtil.setOnClick(getBinding().actionScale, new Function1<FrameLayout, Unit>() {
            @Override
            public Unit invoke(FrameLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Opens ScalePicV2Activity, the same target as the live screen's tvLivePicScale
                // button.
                Intent intent = new Intent(FragmentHelper.getActivity(MagnifierMainV2Fragment.this),
                        ScalePicV2Activity.class);
                intent.putExtras(BundleKt.bundleOf());
                FragmentHelper.startActivity(MagnifierMainV2Fragment.this, intent, null);
                return Unit.INSTANCE;
            }
        });

        DensityUtil.setOnClick(getBinding().actionTorch, new Function1<FrameLayout, Unit>() {
            @Override
            public Unit invoke(FrameLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // requireContext() throws if the fragment is detached. Each tap toggles the
                // flashlight through TorchManager.
                Context requireContext = MagnifierMainV2Fragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                TorchManager.INSTANCE.toggle(requireContext);
                return Unit.INSTANCE;
            }
        });

        FrameLayout frameLayout = getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
        // Uses the same ad_magnifier_home placement as MagnifierMainFragment.
        AdHelper.loadAd(frameLayout, R.string.ad_magnifier_home);
    }
}
