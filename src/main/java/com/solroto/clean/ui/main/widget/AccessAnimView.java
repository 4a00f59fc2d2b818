/*
 * Inflates its animation layout into itself and keeps the Lottie view, the animation container and
 * a fade-out animator as public fields. startCleanAnim pulses the container's alpha and attaches a
 * CleanAnimEndListener that is given this view.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.crystal.clear.R;

/**
 * The clean animation. When it ends, CleanAnimEndListener hides it, starts the finish animator and
 * hands the result to the callback's screen.
 */
public class AccessAnimView extends FrameLayout {
    public LottieAnimationView lottieView;
    public View animContainer;
    public Animator finishAnimator;
    public Callback callback;

    public interface Callback {
    }

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_access_anim, this, true);
        lottieView = findViewById(R.id.lottie_view);
        animContainer = findViewById(R.id.anim_container);
        // Built once here and started later: it fades the whole view, not just the container, from
        // opaque to transparent in 300 ms.
        finishAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).setDuration(300);
    }

    public void startCleanAnim() {
        // Each call makes a new animator. Alpha dips from 1 to 0.3 at the one-second midpoint and
        // is back at 1 after two seconds.
        Animator cleanAnimator = ObjectAnimator.ofFloat(animContainer, View.ALPHA, 1f, 0.3f, 1f).setDuration(2000);
        // The listener is attached to this call's animator only, so calling twice runs two end
        // handlers.
        cleanAnimator.addListener(new CleanAnimEndListener(this));
        cleanAnimator.start();
    }
}
