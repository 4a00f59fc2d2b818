/*
 * Binds gallery.PhotoItem entries to rounded thumbnail items. onCreateViewBinding inflates the
 * layout, and convert loads the image from the item's path and draws a border from the item's
 * selected flag. It also builds a gallery.ThumbnailClick from this binder and the item for the
 * tile's click.
 */
package com.solroto.magnifier.module.photo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.clean.util.SpUtil;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crystal.clear.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaofan.magnifier.databinding.MfItemPhotoThumbnailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoThumbnailBinder extends QuickViewBindingItemBinder {
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        QuickViewBindingItemBinder.BinderVBHolder binderVBHolder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
        gallery.PhotoItem data = (gallery.PhotoItem) obj;
        Intrinsics.checkNotNullParameter(binderVBHolder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        RoundedImageView ivThumbnail = ((MfItemPhotoThumbnailBinding) binderVBHolder.getViewBinding()).ivThumbnail;
        Intrinsics.checkNotNullExpressionValue(ivThumbnail, "");
        SpUtil.loadImage(ivThumbnail, data.path);
        // A selected item gets a border in R.color.main_color. An unselected item gets color 0,
        // which is fully transparent, so a recycled holder that last showed a selected item loses
        // its highlight.
        ivThumbnail.setBorderColor(data.selected ? ContextCompat.getColor(ivThumbnail.getContext(), R.color.main_color) : 0);
        // A new ThumbnailClick is built on every bind, so it carries this binder and the item now
        // shown in the holder, not an item the holder showed earlier.
        common.DensityUtil.setOnClick(binderVBHolder.itemView, new gallery.ThumbnailClick(this, data));
    }

    @Override
    public MfItemPhotoThumbnailBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return MfItemPhotoThumbnailBinding.inflate(inflater, parent, false);
    }
}
