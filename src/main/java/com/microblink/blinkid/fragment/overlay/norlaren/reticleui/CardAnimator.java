package com.microblink.blinkid.fragment.overlay.norlaren.reticleui;

import android.view.View;
import android.widget.ImageView;

/**
 * Interface for card display animation.
 */
public interface CardAnimator {

    /**
     * Starts the animation.
     *
     * @param cardView view used for animation
     * @param style style of the animation
     */
    void startAnimation(ImageView cardView, NorlaRenReticleStyle style);

    /**
     * Cancels the animation.
     */
    void cancel();

    /**
     * Animator that hides the card view and runs no animation.
     */
    CardAnimator NONE = new CardAnimator() {
        @Override
        public void startAnimation(ImageView cardView, NorlaRenReticleStyle style) {
            // Hiding the view here is what clears the card image in every state that has no
            // animation.
            cardView.setVisibility(View.GONE);
        }

        @Override
        public void cancel() {
            // no-op
        }
    };
}
