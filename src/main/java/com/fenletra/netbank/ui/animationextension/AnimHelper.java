/*
 * Runs view animations for callers: simple fades, and configured runs of a supplied Animation with
 * an optional end callback that reports a caller-chosen integer id. The three animate overloads
 * all funnel into the eight-argument one, which sets duration, interpolator, listener and fill
 * flags and then starts the animation on the view. The listener adapters turn end events into
 * single-method callbacks, one for view Animation and one for Animator.
 */
package com.fenletra.netbank.ui.animationextension;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public class AnimHelper {
    public static final int OTHER_TEXT_INTERVAL = 500;
    public static final int SHADOW_INTERVAL = 500;
    public static final int TEXT_MINI_TRANSLATE_INTERVAL = 150;
    public static final int SETTINGS_COG_INTERVAL = 500;
    private static final float OPAQUE_ALPHA = 1.0F;
    private static final float TRANSPARENT_ALPHA = 0.0F;

    public AnimHelper() {
    }

    /**
     * Starts an AlphaAnimation from fromAlpha to toAlpha; a view Animation changes only how the
     * view is drawn, not its alpha property, so with fillAfter false the view returns to its old
     * look when the run ends.
     */
    public static void setAlpha(View view, int duration, boolean fillAfter, float fromAlpha, float toAlpha) {
        Animation fade_out = new AlphaAnimation(fromAlpha, toAlpha);
        fade_out.setFillAfter(fillAfter);
        fade_out.setDuration((long)duration);
        view.startAnimation(fade_out);
    }

    /**
     * Alpha is set to 0 before the view is made visible so it does not show at full opacity for a
     * frame before the property animation raises alpha to 1 over duration milliseconds.
     */
    public static void fadeViewIn(View view, long duration) {
        view.setAlpha(TRANSPARENT_ALPHA);
        view.setVisibility(View.VISIBLE);
        view.animate().setDuration(duration).alpha(OPAQUE_ALPHA).start();
    }

    /**
     * Keeps the animation's own duration and fill flags and passes NONE, so the interpolator is
     * left as is and only the end listener is added.
     */
    public static void animate(Animation animation, View view, int animationID, AnimationProgress progress) {
        animate(animation, view, animation.getDuration(), INTERPOLATOR_TYPE.NONE, animation.getFillAfter(), animation.isFillEnabled(), animationID, progress);
    }

    /**
     * Forces fillAfter and fillEnabled to true, so the view keeps the last frame of the animation
     * after it ends.
     */
    public static void animate(Animation animation, View view, long duration, INTERPOLATOR_TYPE interpolatorType, int animationID, AnimationProgress progress) {
        animate(animation, view, duration, interpolatorType, true, true, animationID, progress);
    }

    /**
     * A negative duration keeps the animation's current duration, so passing -1 skips setDuration,
     * while 0 is applied and makes the run immediate.
     */
    public static void animate(Animation animation, View view, long duration, INTERPOLATOR_TYPE interpolatorType, boolean fillAfter, boolean fillEnabled, final int animationID, final AnimationProgress progress) {
        if(duration >= 0L) {
            animation.setDuration(duration);
        }

        // NONE matches neither branch, so any interpolator already on the animation stays in
        // place.
        if(interpolatorType == INTERPOLATOR_TYPE.ACCELERATE) {
            animation.setInterpolator(new AccelerateInterpolator());
        } else if(interpolatorType == INTERPOLATOR_TYPE.DECELERATE) {
            animation.setInterpolator(new DecelerateInterpolator());
        }

        // setAnimationListener replaces any listener already on the animation; a null progress
        // leaves the existing one untouched.
        if(progress != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation1) {
                    progress.onAnimationComplete(animationID);
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        // The fill flags are set before startAnimation so they apply to this run.
        animation.setFillAfter(fillAfter);
        animation.setFillEnabled(fillEnabled);
        view.startAnimation(animation);
    }

    /**
     * Calls the listener only on end; start and repeat are ignored, and a null listener would
     * throw when the animation ends.
     */
    public static Animation.AnimationListener onAnimationEndListener(final AnimationEventListener listener) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                listener.onAnimationEvent(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    public interface AnimationEventListener {
        void onAnimationEvent(Animation animation);
    }

    /**
     * Subclasses implement only the no-argument onAnimationEnd, which the Animator end callback
     * forwards to; start, repeat and cancel do nothing.
     */
    public abstract static class OnAnimateCallback implements Animator.AnimatorListener {

        public abstract void onAnimationEnd();

        @Override
        public void onAnimationEnd(Animator animation) {
            onAnimationEnd();
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }
    }

    /**
     * Receives the animationID given to animate, so one listener can tell apart several animations
     * it started.
     */
    public interface AnimationProgress {
        void onAnimationComplete(int animationID);
    }

    public static enum CUSTOM_ID {
        CUSTOM_TEXT_1,
        CUSTOM_TEXT_2,
        CUSTOM_TEXT_3,
        CUSTOM_TEXT_4,
        CUSTOM_TEXT_5,
        CUSTOM_TEXT_6,
        CUSTOM_TEXT_7;

        private CUSTOM_ID() {
        }
    }

    /**
     * Chooses the interpolator in the eight-argument animate; NONE keeps whatever the animation
     * already has.
     */
    public static enum INTERPOLATOR_TYPE {
        NONE,
        ACCELERATE,
        DECELERATE;

        private INTERPOLATOR_TYPE() {
        }
    }
}
