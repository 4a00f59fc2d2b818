package com.solroto.magnifier.module.pro;

import app.AppContext;

import ads.AdHelper;
import analytics.Analytics;
import flashlight.TorchManager;
import navigation.FragmentHelper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.xiaofan.magnifier.databinding.MfFragmentProBinding;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tools page: opens the picture scaler and the flashlight, lists the pro actions in a grid, and
 * fills two ad containers.
 */
public final class MagnifierProFragment extends BindingFragment<MfFragmentProBinding> {
    @Override // com.solroto.base.binding.BindingFragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final class OpenScaleClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                // The event is logged before navigation, so it counts even if the start fails.
                Analytics.INSTANCE.onEvent("adv_picture_big");
                MagnifierProFragment fragment = MagnifierProFragment.this;
                // Empty pair array, so the activity starts with an empty extras bundle.
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(FragmentHelper.getActivity(fragment), ScalePictureActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                FragmentHelper.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }

            public OpenScaleClick() {
                super(1);
            }
        }
        common.DensityUtil.setOnClick(((MfFragmentProBinding) getBinding()).tvPicScale, new OpenScaleClick());
        final class FlashlightClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                Analytics.INSTANCE.onEvent("adv_flashlight");
                TorchManager flashlightManager = TorchManager.INSTANCE;
                // requireContext throws if the fragment is detached when the click arrives.
                Context context = MagnifierProFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                flashlightManager.open(context);
                return Unit.INSTANCE;
            }

            public FlashlightClick() {
                super(1);
            }
        }
        common.DensityUtil.setOnClick(((MfFragmentProBinding) getBinding()).tvFlashlight, new FlashlightClick());
        // ProAdapterConfig adds the String binder, so the string-array entries below render as pro
        // actions.
        BaseQuickAdapter appAdapter = appAdapter(ProAdapterConfig.instance);
        RecyclerView recyclerView = ((MfFragmentProBinding) getBinding()).rvProMenu;
        // Four columns, so eight entries make two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(appAdapter);
        Application application = AppContext.getContext();
        // ContextHolder.instance must be set before this view is created. If it is not, the list
        // and both ads are skipped and an exception is thrown.
        if (application != null) {
            String[] stringArray = application.getResources().getStringArray(com.crystal.clear.R.array.pro_list);
            Intrinsics.checkNotNullExpressionValue(stringArray, "ContextHolder.instance.r…ngArray(R.array.pro_list)");
            appAdapter.setList(kotlin.collections.ArraysKt.toList(stringArray));
            FrameLayout frameLayout = ((MfFragmentProBinding) getBinding()).adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
            // Each container gets its own ad slot. The two slot resources differ.
            AdHelper.loadAd(frameLayout, com.crystal.clear.R.string.ad_magnifier_tool);
            FrameLayout frameLayout2 = ((MfFragmentProBinding) getBinding()).adContainer2;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.adContainer2");
            AdHelper.loadAd(frameLayout2, com.crystal.clear.R.string.ad_magnifier_opt);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
