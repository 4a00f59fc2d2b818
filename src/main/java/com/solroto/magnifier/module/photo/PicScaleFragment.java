/*
 * Builds two AppAdapters, one for the pager and one for the thumbnail row, and gives both the same
 * list of PhotoItems. When the ViewPager2 page changes, select flags the matching thumbnail and
 * scrolls the row to it. delCurrentPhoto deletes a file, removes its item from both adapters at
 * the same index, then reselects and shows a neighbour.
 */
package com.solroto.magnifier.module.photo;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solroto.base.binding.BindingFragment;
import com.xiaofan.adapter.AppAdapter;
import com.xiaofan.magnifier.databinding.MfFragmentPicScaleBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gallery.PhotoItem;
import kotlin.Unit;

/**
 * Shows the pictures of the app's picture folder one page at a time, zoomable, over a row of
 * thumbnails; the shown one's thumbnail is selected.
 */
public final class PicScaleFragment extends BindingFragment<MfFragmentPicScaleBinding> {
    private AppAdapter pages;
    private AppAdapter thumbnails;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // PhotoScaleBinder draws the pages; the thumbnails use whatever binders
        // ThumbnailBinderConfig.instance registers.
        pages = appAdapter(adapter -> {
            adapter.addItemBinder(PhotoItem.class, new PhotoScaleBinder(), null);
            return Unit.INSTANCE;
        });
        thumbnails = appAdapter(ThumbnailBinderConfig.instance);
        List<PhotoItem> photos = new ArrayList<>();
        // The File::isFile filter skips folders. listFiles returns null if the folder can't be
        // listed, and that leaves the list empty.
        File[] files = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles(File::isFile);
        if (files != null) {
            // Files sort by path, so the pages and thumbnails come in the same order every time.
            Arrays.sort(files);
            for (File file : files) {
                // Only the first item starts selected, since photos is empty only when it is
                // added. That matches the pager's opening page 0.
                photos.add(new PhotoItem(file.getPath(), photos.isEmpty()));
            }
        }
        pages.setList(photos);
        thumbnails.setList(photos);
        getBinding().vpPhoto.setAdapter(pages);
        getBinding().rvThumbnail.setLayoutManager(
                new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        getBinding().rvThumbnail.setAdapter(thumbnails);
        // Every page change, by swipe or through showPhoto, moves the thumbnail selection.
        getBinding().vpPhoto.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * Shows the page at position; its thumbnail becomes the selected one.
     */
    public void showPhoto(int position) {
        getBinding().vpPhoto.setCurrentItem(position, false);
    }

    private void select(int position) {
        List<Object> photos = thumbnails.getData();
        // Flags exactly the item at position. A position outside the list leaves every item
        // unselected.
        for (int i = 0; i < photos.size(); i++) {
            ((PhotoItem) photos.get(i)).selected = i == position;
        }
        // Redraws the whole row, because both the old and the new selected items changed.
        thumbnails.notifyDataSetChanged();
        getBinding().rvThumbnail.scrollToPosition(position);
    }

    /**
     * Deletes the shown picture's file and shows the next one, or the one before after the last.
     */
    public void delCurrentPhoto() {
        int position = getBinding().vpPhoto.getCurrentItem();
        // An empty pager reports item 0, and this guard turns that case into a no-op.
        if (position >= pages.getData().size()) {
            return;
        }
        new File(((PhotoItem) pages.getData().get(position)).path).delete();
        // Both adapters lose the same index, so pages and thumbnails stay aligned.
        pages.removeAt(position);
        thumbnails.removeAt(position);
        if (!pages.getData().isEmpty()) {
            // Deleting index 2 of 5 leaves 4 items and shows the new index 2, which was the next
            // picture. Deleting index 4 of 5 shows index 3, the one before.
            int next = Math.min(position, pages.getData().size() - 1);
            // select runs directly because the pager may already be at next; it then reports no
            // page change, and the callback wouldn't fire.
            select(next);
            showPhoto(next);
        }
    }
}
