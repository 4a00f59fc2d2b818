/*
 * Sets up the fragment's views in onViewCreated, after the binding exists. Two fixed entries open
 * ScalePictureActivity or the torch, and each click logs an analytics event before acting. A
 * four-column grid is built with ProAdapterConfig and filled with the strings of the pro_list
 * array. Two ad containers are then loaded, each with its own ad string resource.
 */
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

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.xiaofan.magnifier.databinding.MfFragmentProBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MagnifierProFragment extends BindingFragment<MfFragmentProBinding> {
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final class OpenScaleClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                // The event is sent before the intent is built, so it is logged even if the launch
                // fails.
                Analytics.INSTANCE.onEvent("adv_picture_big");
                Intent intent = new Intent(FragmentHelper.getActivity(MagnifierProFragment.this), ScalePictureActivity.class);
                // bundleOf() with no pairs yields an empty Bundle, so ScalePictureActivity
                // receives no extras.
                intent.putExtras(BundleKt.bundleOf());
                FragmentHelper.startActivity(MagnifierProFragment.this, intent, null);
                return Unit.INSTANCE;
            }

            public OpenScaleClick() {
                super(1);
            }
        }
        common.DensityUtil.setOnClick(getBinding().tvPicScale, new OpenScaleClick());
        final class FlashlightClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                Analytics.INSTANCE.onEvent("adv_flashlight");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click lands.
                Context context = MagnifierProFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                TorchManager.INSTANCE.open(context);
                return Unit.INSTANCE;
            }

            public FlashlightClick() {
                super(1);
            }
        }
        common.DensityUtil.setOnClick(getBinding().tvFlashlight, new FlashlightClick());
        // ProAdapterConfig registers ProBinder for String items, which is why the list set below
        // holds the raw strings of pro_list.
        BaseQuickAdapter appAdapter = appAdapter(ProAdapterConfig.instance);
        RecyclerView recyclerView = getBinding().rvProMenu;
        // A span count of 4 lays the entries out four per row; for example, eight entries fill two
        // rows.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(appAdapter);
        Application application = AppContext.getContext();
        // AppContext's context must be set before this view is created. If it is not, the list
        // and both ads are skipped and an exception is thrown.
        if (application != null) {
            String[] stringArray = application.getResources().getStringArray(com.crystal.clear.R.array.pro_list);
            Intrinsics.checkNotNullExpressionValue(stringArray, "AppContext.getContext().r…ngArray(R.array.pro_list)");
            // setList replaces whatever the adapter held with the array's strings in order; an
            // empty array leaves the grid empty.
            appAdapter.setList(kotlin.collections.ArraysKt.toList(stringArray));
            FrameLayout frameLayout = getBinding().adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
            // Each container is given a different ad string resource, so the two slots load
            // separate placements.
            AdHelper.loadAd(frameLayout, com.crystal.clear.R.string.ad_magnifier_tool);
            FrameLayout frameLayout2 = getBinding().adContainer2;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.adContainer2");
            AdHelper.loadAd(frameLayout2, com.crystal.clear.R.string.ad_magnifier_opt);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
    }
}
