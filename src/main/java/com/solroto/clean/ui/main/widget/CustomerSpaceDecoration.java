/*
 * Sets horizontal RecyclerView item spacing: 16dp on the left of the first item only and 27dp on
 * the right of every item.
 */
package com.solroto.clean.ui.main.widget;

import common.DensityUtil;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/*
 * 自定义RecyclerView Item之间的间隔
 */
public class CustomerSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Views no longer bound to the adapter report NO_POSITION (-1), so they take the else
        // branch and get a zero left inset.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        //对第一个要单独处理
        if (childAdapterPosition == 0) {
            outRect.left = DensityUtil.dp2px(16f);
        } else {
            outRect.left = 0;
        }
        outRect.right = DensityUtil.dp2px(27f);
    }
}
