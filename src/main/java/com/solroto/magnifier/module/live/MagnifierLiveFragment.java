/*
 * Builds a screen of four text-button shortcuts plus two ad slots. onViewCreated hands each button
 * and a handler to DensityUtil.setOnClick: three handlers start another activity through
 * FragmentHelper, and the fourth toggles the flashlight through TorchManager. initImmersionBar
 * makes both system bars transparent and lets content draw beneath them. It takes the status-bar
 * text shade from a boolean resource. Every view is reached through getBinding(), which is only
 * called after super.onViewCreated has run.
 */
package com.solroto.magnifier.module.live;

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

import com.crystal.clear.R;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.camera.MirrorActivity;
import com.solroto.magnifier.module.photo.ScalePicV2Activity;
import com.solroto.magnifier.module.sos.SosActivity;
import com.xiaofan.magnifier.databinding.MfFragmentMagnifierLiveBinding;

import navigation.FragmentHelper;
import ads.AdHelper;
import kotlin.Pair;
import kotlin.Unit;

import flashlight.TorchManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type argument ties getBinding() to the generated MfFragmentMagnifierLiveBinding, which
 * exposes the tvLive* buttons and both ad containers.
 */
public final class MagnifierLiveFragment extends BindingFragment<MfFragmentMagnifierLiveBinding> {

    @Override
    public void initImmersionBar(ImmersionBar immersionBar) {
        // With no ImmersionBar supplied, the method returns and none of the bar settings below
        // apply.
        if (immersionBar == null) {
            return;
        }
        // Because the shade is a boolean resource, it can change through resource qualifiers
        // without editing this code.
        boolean isDark = requireContext().getResources().getBoolean(R.bool.live_status_bar_dark);
        immersionBar.statusBarDarkFont(isDark, 0.2f);
        BarParams barParams = immersionBar.getBarParams();
        // A color int of 0 has zero alpha, so both bars become fully transparent. With
        // fitsSystemWindows(false), the layout extends behind them.
        barParams.statusBarColor = 0;
        barParams.navigationBarColor = 0;
        immersionBar.fitsSystemWindows(false);
        // init() runs last so that the barParams edits made above are in place when the settings
        // are applied.
        immersionBar.init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Throws if the view is null, enforcing the @NonNull contract before any binding access.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DensityUtil.setOnClick(getBinding().tvLivePicScale, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The intent starts from the host activity returned by FragmentHelper.getActivity.
                // Calling bundleOf() with no pairs attaches an empty extras Bundle, so
                // ScalePicV2Activity gets no arguments.
                Intent intent = new Intent(FragmentHelper.getActivity(MagnifierLiveFragment.this), ScalePicV2Activity.class);
                intent.putExtras(BundleKt.bundleOf());
                FragmentHelper.startActivity(MagnifierLiveFragment.this, intent, null);
                return Unit.INSTANCE;
            }
        });

        DensityUtil.setOnClick(getBinding().tvLiveTorch, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Context requireContext = MagnifierLiveFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // requireContext() throws if the fragment is no longer attached. Each tap passes
                // the current context to TorchManager.toggle, flipping the flashlight state.
                TorchManager.INSTANCE.toggle(requireContext);
                return Unit.INSTANCE;
            }
        });

        DensityUtil.setOnClick(getBinding().tvLiveSos, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(
                        FragmentHelper.getActivity(MagnifierLiveFragment.this),
                        SosActivity.class
                );
                // The SOS screen gets two extras. isBlack is a boolean resource for its title
                // style, and bgColor is the resolved color int of R.color.SOS_title_bar. The
                // receiving activity looks them up by these key strings.
                intent.putExtras(BundleKt.bundleOf(
                        new Pair("isBlack", getResources().getBoolean(R.bool.sos_title_is_black)),
                        new Pair("bgColor", getResources().getColor(R.color.SOS_title_bar))
                ));
                FragmentHelper.startActivity(MagnifierLiveFragment.this, intent, null);
                return Unit.INSTANCE;
            }
        });

        DensityUtil.setOnClick(getBinding().tvLiveMirror, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Opens MirrorActivity the same way as the picture-scale entry, with an empty
                // extras Bundle.
                Intent intent = new Intent(FragmentHelper.getActivity(MagnifierLiveFragment.this), MirrorActivity.class);
                intent.putExtras(BundleKt.bundleOf());
                FragmentHelper.startActivity(MagnifierLiveFragment.this, intent, null);
                return Unit.INSTANCE;
            }
        });


        // Each of the two containers loads its own placement, chosen by the string resource id
        // given to AdHelper.loadAd.
        FrameLayout frameLayout = getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
        AdHelper.loadAd(frameLayout, R.string.ad_magnifier_tool);

        // The second slot uses ad_magnifier_opt, unlike the first, which uses ad_magnifier_tool.
        FrameLayout frameLayout1 = getBinding().adContainer2;
        Intrinsics.checkNotNullExpressionValue(frameLayout1, "binding.adContainer2");
        AdHelper.loadAd(frameLayout1, R.string.ad_magnifier_opt);
    }
}
