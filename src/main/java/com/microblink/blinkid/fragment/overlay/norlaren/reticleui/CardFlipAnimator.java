/*
 * Flips a card image in two phases: the first inflated animator set runs with the front drawable,
 * and when it ends the image is swapped to the back drawable and a second set runs on the same
 * view. flipAnimator holds the phase currently running, so cancel reaches whichever one is active.
 */
package com.microblink.blinkid.fragment.overlay.norlaren.reticleui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.microblink.blinkid.library.R;

import common.AnimatorEndListener;

/**
 * Card animator that animates flipping side of the card.
 */
class CardFlipAnimator implements CardAnimator {

    /**
     * Null until the first startAnimation call, then replaced when the second phase starts.
     */
    private AnimatorSet flipAnimator;

    @Override
    public void startAnimation(final ImageView cardView, final NorlaRenReticleStyle style) {
        final Context context = cardView.getContext();
        cardView.setVisibility(View.VISIBLE);
        cardView.setImageDrawable(style.cardFrontDrawable);
        // Rotation is reset to zero so each run starts from a flat card wherever an earlier run
        // stopped.
        cardView.setRotationX(0);
        cardView.setRotationY(0);

        flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip_1);
        flipAnimator.setTarget(cardView);
        flipAnimator.start();
        flipAnimator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flipAnimator.removeAllListeners();
                cardView.setImageDrawable(style.cardBackDrawable);

                flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip_2);
                flipAnimator.setTarget(cardView);
                flipAnimator.start();
            }
        });
    }

    @Override
    public void cancel() {
        if (flipAnimator != null) {
            // Listeners are removed before end(), because end() would otherwise fire
            // onAnimationEnd and start the second phase.
            flipAnimator.removeAllListeners();
            flipAnimator.end();
            flipAnimator.cancel();
        }
    }
}
