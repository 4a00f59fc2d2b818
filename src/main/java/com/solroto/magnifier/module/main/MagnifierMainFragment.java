/*
 * Drives the home screen. onViewCreated wires six tappable groups through DensityUtil.setOnClick.
 * Four have inline handlers that open an activity or toggle the flashlight, and all but the
 * personal entry log an analytics event first. The other two use the TrashCleanClick and
 * KillVirusClick singletons, which send messages instead. onResume and onPause bracket the timed
 * analytics page home_time_view_page, and one ad slot is loaded at the end of view setup.
 */
package com.solroto.magnifier.module.main;

import common.DensityUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;

import com.crystal.clear.R;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.CameraActivity;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.xiaofan.magnifier.databinding.MfFragmentMainBinding;
import com.xiaofan.privacy.ui.PrivacySettingsActivity;

import navigation.FragmentHelper;
import ads.AdHelper;
import kotlin.Unit;

import flashlight.TorchManager;
import analytics.Analytics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MagnifierMainFragment extends BindingFragment<MfFragmentMainBinding> {

    @Override
    public void onResume() {
        super.onResume();
        // home_show fires on every resume, including returns from the activities opened below, so
        // it counts each display rather than only the first.
        Analytics.INSTANCE.onEvent("home_show");
        Analytics.INSTANCE.onPageStart("home_time_view_page");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keep this paired with onPageStart in onResume so that each timed start has exactly one
        // matching end.
        Analytics.INSTANCE.onPageEnd("home_time_view_page");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Unlike the other entries, this one logs no analytics event before opening
        // PrivacySettingsActivity with an empty extras Bundle.
        DensityUtil.setOnClick(getBinding().groupPersonal, new Function1<LinearLayout, Unit>() {
            @Override
            public Unit invoke(LinearLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(
                        FragmentHelper.getActivity(MagnifierMainFragment.this),
                        PrivacySettingsActivity.class
                );
                intent.putExtras(BundleKt.bundleOf());
                FragmentHelper.startActivity(MagnifierMainFragment.this, intent, null);
                return Unit.INSTANCE;
            }
        });

        DensityUtil.setOnClick(getBinding().groupZoom, new Function1<ConstraintLayout, Unit>() {
            @Override
            public Unit invoke(ConstraintLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The event is recorded before the launch, so it is counted even if starting
                // CameraActivity fails.
                Analytics.INSTANCE.onEvent("home_big");
                Intent intent = new Intent(FragmentHelper.getActivity(MagnifierMainFragment.this), CameraActivity.class);
                intent.putExtras(BundleKt.bundleOf());
                FragmentHelper.startActivity(MagnifierMainFragment.this, intent, null);
                return Unit.INSTANCE;
            }
        });

        DensityUtil.setOnClick(getBinding().groupPicScale, new Function1<ConstraintLayout, Unit>() {
            @Override
            public Unit invoke(ConstraintLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Analytics.INSTANCE.onEvent("home_picture_big");
                // Opens ScalePictureActivity, whereas the V2 home and live screens open
                // ScalePicV2Activity for their picture-scale entries.
                Intent intent = new Intent(FragmentHelper.getActivity(MagnifierMainFragment.this), ScalePictureActivity.class);
                intent.putExtras(BundleKt.bundleOf());
                FragmentHelper.startActivity(MagnifierMainFragment.this, intent, null);
                return Unit.INSTANCE;
            }
        });

        DensityUtil.setOnClick(getBinding().groupFlashlight, new Function1<ConstraintLayout, Unit>() {
            @Override
            public Unit invoke(ConstraintLayout it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Analytics.INSTANCE.onEvent("home_flashlight");
                // requireContext() throws when the fragment is detached. The checked context goes
                // to TorchManager.toggle, which flips the flashlight on each tap.
                Context requireContext = MagnifierMainFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                TorchManager.INSTANCE.toggle(requireContext);
                return Unit.INSTANCE;
            }
        });

        // These two groups reuse singleton handlers that send a Message to MessageCenter rather
        // than start an activity from here.
        DensityUtil.setOnClick(getBinding().groupTrashClean, TrashCleanClick.INSTANCE);

        DensityUtil.setOnClick(getBinding().groupKillVirus, KillVirusClick.INSTANCE);

        FrameLayout frameLayout = getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
        // Uses the same ad_magnifier_home placement as MagnifierMainV2Fragment's home slot.
        AdHelper.loadAd(frameLayout, R.string.ad_magnifier_home);
    }
}
