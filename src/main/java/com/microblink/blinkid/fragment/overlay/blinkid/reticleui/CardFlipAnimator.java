/*
 * Plays a two-phase card flip on one ImageView. animate shows the front drawable and starts the
 * first inflated animator; when it ends, the listener swaps in the back drawable and starts the
 * second, which has no listener, so the sequence stops there. The flipAnimator field always holds
 * whichever phase is current, so cancel acts on the running half.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.microblink.blinkid.library.R;

import animation.BaseAnimatorListener;

class CardFlipAnimator implements CardAnimator {
    private AnimatorSet flipAnimator;

    @Override
    public void animate(final ImageView view, final ReticleOverlayStyle style) {
        final Context context = view.getContext();

        view.setVisibility(View.VISIBLE);
        view.setImageDrawable(style.cardFrontDrawable);
        // Rotation is reset so a repeated animate call starts from a flat card, not from where the
        // last flip stopped.
        view.setRotationX(0f);
        view.setRotationY(0f);

        flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip_1);

        flipAnimator.setTarget(view);
        flipAnimator.start();

        flipAnimator.addListener(new BaseAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                // Detaches this listener from the finished first set before the field is pointed
                // at the second set.
                flipAnimator.removeAllListeners();

                view.setImageDrawable(style.cardBackDrawable);

                flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip_2);

                flipAnimator.setTarget(view);
                flipAnimator.start();
            }
        });
    }

    @Override
    public void cancel() {
        if (flipAnimator != null) {
            // Listeners go first because end() reports onAnimationEnd, which during the first
            // phase would start the back-side phase.
            flipAnimator.removeAllListeners();
            flipAnimator.end();
            flipAnimator.cancel();
        }
    }
}
