/*
 * Animator listener whose four callbacks do nothing, so a subclass overrides only the events it
 * needs.
 */
package app.clean.util;

import android.animation.Animator;

public class EmptyAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

}
