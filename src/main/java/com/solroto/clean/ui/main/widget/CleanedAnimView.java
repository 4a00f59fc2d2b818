/*
 * Builds the cleaned-result screen by inflating its layout into itself and looking up the child
 * views. The count, unit, size, title, shield, back button, no-network layout and scroll view are
 * kept as public fields for other classes to fill or drive, while the rest are held only in
 * constructor locals. Click handlers for the back button and the no-network layout receive this
 * view, so they work through those same public fields.
 */
package com.solroto.clean.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.crystal.clear.R;
import com.google.android.material.appbar.AppBarLayout;
import com.solroto.clean.ui.main.bean.CountEntity;

import backclick.CleanedBackClickListener;
import colorchange.ColorChangeListener;
import notnet.NotNetClickListener;

public class CleanedAnimView extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;

    public ImageView shieldView;
    public TextView countText;
    public TextView unitText;
    public TextView titleView;
    public ImageView backButton;
    public CleanedAnimListener listener;
    public CountEntity countEntity;
    public TextView sizeText;
    public LinearLayout notNetLayout;
    public NestedScrollView scrollView;

    /**
     * This interface declares no methods. setListener only stores an instance in the public
     * listener field.
     */
    public interface CleanedAnimListener {
    }

    /**
     * This is the only constructor, and it takes an AttributeSet, so the view is inflated from
     * XML. Code that builds it directly must still pass attrs, which may be null.
     */
    public CleanedAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the layout's children are added to this RelativeLayout,
        // and the returned mView is this view. The lookups below therefore search its own
        // children. Each id must exist in layout_cleaned_anim, because findViewById returns null
        // otherwise and the field use or setter calls below would throw.
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_cleaned_anim, this, true);
        RelativeLayout viewtLayout = mView.findViewById(R.id.viewt);
        LinearLayout mLineTitle = mView.findViewById(R.id.line_title);
        shieldView = mView.findViewById(R.id.iv_dun);
        backButton = mView.findViewById(R.id.iv_back);
        titleView = mView.findViewById(R.id.tv_qltitle);
        ImageView mIcon = mView.findViewById(R.id.icon_outer);
        ImageView mIconInner = mView.findViewById(R.id.icon_inner);
        LinearLayout mLayoutScan = mView.findViewById(R.id.layout_scan);
        LottieAnimationView mLottieView = mView.findViewById(R.id.view_lottie);
        LottieAnimationView mLottieViewFinish = mView.findViewById(R.id.view_lottie_finish);
        RelativeLayout mLayoutCount = mView.findViewById(R.id.layout_count);
        countText = mView.findViewById(R.id.text_count);
        unitText = mView.findViewById(R.id.text_unit);
        sizeText = mView.findViewById(R.id.tv_size);
        TextView mTvGb = mView.findViewById(R.id.tv_gb);
        CoordinatorLayout mLayoutRoot = mView.findViewById(R.id.layout_root);
        ConstraintLayout mLayoutCleanFinish = mView.findViewById(R.id.layout_clean_finish);
        notNetLayout = mView.findViewById(R.id.layout_not_net);
        scrollView = mView.findViewById(R.id.n_scroll_view);
        AppBarLayout appBarLayout = mView.findViewById(R.id.app_bar_layout);
        // The app bar starts fully expanded, so the header is visible before any scrolling.
        appBarLayout.setExpanded(true);

        // The click listener gets this view so it can reach the public fields. The second argument
        // is passed through unchanged.
        backButton.setOnClickListener(new CleanedBackClickListener(this, 12));
        notNetLayout.setOnClickListener(new NotNetClickListener(this, 7));
    }


    public void setListener(CleanedAnimListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        // This needs the constructor to have found tv_qltitle. Otherwise titleView is null and
        // this call throws.
        titleView.setText(title);
    }

    public void setOnColorChangeListener(ColorChangeListener mColorChangeListener) {
    }
}
