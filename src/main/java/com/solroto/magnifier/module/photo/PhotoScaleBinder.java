/*
 * Binds gallery.PhotoItem entries to full-size PhotoView items in a view-binding adapter.
 * onCreateViewBinding inflates the item layout once per holder, and convert then loads each item's
 * path into that layout's photoView.
 */
package com.solroto.magnifier.module.photo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.clean.util.SpUtil;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.xiaofan.magnifier.databinding.MfItemPhotoScaleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoScaleBinder extends QuickViewBindingItemBinder {
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The casts assume the adapter only hands this binder BinderVBHolder holders and PhotoItem
        // data; any other type throws ClassCastException before the null checks run.
        QuickViewBindingItemBinder.BinderVBHolder binderVBHolder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
        gallery.PhotoItem data = (gallery.PhotoItem) obj;
        Intrinsics.checkNotNullParameter(binderVBHolder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        PhotoView photoView = ((MfItemPhotoScaleBinding) binderVBHolder.getViewBinding()).photoView;
        Intrinsics.checkNotNullExpressionValue(photoView, "photoView");
        SpUtil.loadImage(photoView, data.path);
    }

    @Override
    public MfItemPhotoScaleBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view to the parent
        // itself.
        return MfItemPhotoScaleBinding.inflate(inflater, parent, false);
    }
}
