package com.fenletra.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.Animation;

/**
 * Listener helpers for view animations and animators, so callers only override the callbacks they
 * need; the end of an animation is reported through a no-argument onAnimationEnd().
 */
public final class AnimUtils {

    private AnimUtils() { }

    /**
     * Animation listener whose start and repeat callbacks do nothing by default.
     */
    public abstract static class AnimationCallback implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) { }

        @Override
        public void onAnimationEnd(Animation animation) {
            onAnimationEnd();
        }

        @Override
        public void onAnimationRepeat(Animation animation) { }

        /**
         * Called when the animation has ended.
         */
        public void onAnimationEnd() { }
    }

    /**
     * Animator listener whose other callbacks do nothing by default.
     */
    public abstract static class AnimatorCallback extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            onAnimationEnd();
        }

        /**
         * Called when the animator has ended.
         */
        public void onAnimationEnd() { }
    }
}
