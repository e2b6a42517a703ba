/*
 * Contract for playing and stopping a card animation on an ImageView styled by
 * ReticleOverlayStyle; NO_OP instead hides the view, and its cancel does nothing.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.view.View;
import android.widget.ImageView;

interface CardAnimator {

    CardAnimator NO_OP = new CardAnimator() {
        @Override
        public void animate(ImageView view, ReticleOverlayStyle style) {
            view.setVisibility(View.GONE);
        }

        @Override
        public void cancel() { }
    };

    void animate(ImageView view, ReticleOverlayStyle style);
    void cancel();
}
