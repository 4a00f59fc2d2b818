/*
 * Inflates the scale-pic layout and exposes its back icon, its pick icon and a zoomable PhotoView
 * as typed fields. bind looks up the three ids in that order and keeps the id it is trying. At the
 * first miss it throws NullPointerException with that id's resource name, so a layout missing a
 * view fails as soon as it is bound.
 */
package com.xiaofan.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.clear.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class MfActivityScalePicV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final PhotoView photoView;

  private MfActivityScalePicV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivPick,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPick = ivPick;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfActivityScalePicV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfActivityScalePicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but takes layout parameters from parent. It is added to parent
    // only when attachToParent is true, after this line.
    View root = inflater.inflate(R.layout.mf_activity_scale_pic_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfActivityScalePicV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups leave the labelled block at the first missing view, and the error path then reports
    // whatever id holds.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pick;
      ImageView ivPick = ViewBindings.findChildViewById(rootView, id);
      if (ivPick == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // The result is cast to PhotoView where it is assigned, so a view of another class under
      // this id throws ClassCastException rather than taking the missing-view path.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new MfActivityScalePicV2Binding((RelativeLayout) rootView, ivBack, ivPick, photoView);
    }
    // Reached only through a break, with id set to the first id that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
