/*
 * Runs when the cleaning animation ends: it adds one to a saved clean counter, swaps the running
 * Lottie animation for the finish animator, and then hands off to the owning activity through the
 * view's callback. It reads and drives the public fields of AccessAnimView directly.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.view.View;

import com.solroto.clean.ui.main.activity.PhoneCleanActivity.PhoneCleanActivityCallback;

import app.clean.util.SpUtil;

import app.AppContext;

public class CleanAnimEndListener implements Animator.AnimatorListener {
    public final AccessAnimView animView;

    public CleanAnimEndListener(AccessAnimView view) {
        animView = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SharedPreferences sp  =  SpUtil.getPreferences(AppContext.getContext(),"key_caches_files");
        // The count starts at 0 when the key is absent, so the first finished animation stores 1.
        int  iclean_num = sp.getInt("clean_num", 0) + 1;
        sp.edit().putInt("clean_num",iclean_num).commit();

        // The Lottie animation is cancelled before its container is hidden, so it does not keep
        // running while out of sight.
        animView.lottieView.cancelAnimation();
        animView.animContainer.setVisibility(View.GONE);
        animView.finishAnimator.start();
        if (animView.callback != null) {
            // This assumes the callback is a PhoneCleanActivityCallback. Any other type throws
            // ClassCastException here.
            PhoneCleanActivityCallback callback = (PhoneCleanActivityCallback) animView.callback;
            // The finish UI is skipped once the activity is flagged as finishing, so its views are
            // not touched during teardown.
            if(!callback.activity.mIsFinish){
                callback.activity.showCleanFinishUI(callback.activity.strNum, callback.activity.strUnit);
            }

            if(callback.activity.featuresPopItemId==1){
                com.blankj.utilcode.util.LogUtils.d("featuresPopItemId-----" + callback.activity.featuresPopItemId);

                com.blankj.utilcode.util.LogUtils.d("featuresPopItemId-----" + callback.activity.featuresPopItemId);
            }

        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
