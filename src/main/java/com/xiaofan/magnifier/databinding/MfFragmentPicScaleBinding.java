/*
 * Binds R.layout.mf_fragment_pic_scale, whose LinearLayout root holds a ViewPager2 and a
 * RecyclerView. Both inflate overloads end in bind, which returns an instance only when both views
 * are found. Otherwise bind throws a NullPointerException naming the first absent id, with
 * vp_photo checked before rv_thumbnail.
 */
package com.xiaofan.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.crystal.clear.R;

public final class MfFragmentPicScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vpPhoto;

  @NonNull
  public final RecyclerView rvThumbnail;

  private MfFragmentPicScaleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 vpPhoto,
      @NonNull RecyclerView rvThumbnail) {
    this.rootView = rootView;
    this.vpPhoto = vpPhoto;
    this.rvThumbnail = rvThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfFragmentPicScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its XML layout_ attributes, and
    // nothing is attached. The caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfFragmentPicScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mf_fragment_pic_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfFragmentPicScaleBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null. A tree missing both views therefore reports only
    // vp_photo, and the constructor below is never reached with a null.
    missingId: {
      id = R.id.vp_photo;
      ViewPager2 vpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoto == null) {
        break missingId;
      }

      id = R.id.rv_thumbnail;
      RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnail == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout throws ClassCastException here, after both
      // lookups passed.
      return new MfFragmentPicScaleBinding((LinearLayout) rootView, vpPhoto, rvThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
