// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the states of the card (NorlaRen) reticle
// overlay: how the reticle looks, what shows, whether it is a detection or processing error, how its message shows,
// the card animation and how long it stays at least. Modelled on the BlinkID overlay's ReticleUiState.
package com.microblink.blinkid.fragment.overlay.norlaren.reticleui;

import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.StatusMessageMode;

/**
 * The four detection errors each stay at least 1000 ms. DOCUMENT_NOT_FULLY_VISIBLE is the only
 * processing error and stays 3000 ms. FLIP_CARD is the only state with its own animator, a
 * CardFlipAnimator created once when the enum loads.
 */
public enum NorlaRenReticleUiState {
    SENSING(ReticleView.Type.DEFAULT, true, false, false, false, StatusMessageMode.DELAYED, CardAnimator.NONE, 0L),
    PROCESSING(ReticleView.Type.DEFAULT, false, true, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.NONE, 400L),
    SUCCESS(ReticleView.Type.SUCCESS, false, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.NONE, 750L),
    FLIP_CARD(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, new CardFlipAnimator(), 2000L),
    AFTER_CARD_FLIP(ReticleView.Type.DEFAULT, true, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.NONE, 0L),
    ERROR_DIALOG(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.NONE, 0L),
    CAMERA_TOO_HIGH(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.NONE, 1000L),
    CAMERA_TOO_CLOSE(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.NONE, 1000L),
    DOCUMENT_TOO_CLOSE_TO_EDGE(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.NONE, 1000L),
    DOCUMENT_NOT_IN_HAND(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.NONE, 1000L),
    DOCUMENT_NOT_FULLY_VISIBLE(ReticleView.Type.ERROR, false, false, false, true, StatusMessageMode.IMMEDIATE, CardAnimator.NONE, 3000L);

    public final ReticleView.Type reticleType;
    public final boolean shouldShowInnerReticle;
    public final boolean shouldShowProgress;
    public final boolean isDetectionError;
    public final boolean isProcessingError;
    final StatusMessageMode statusMessageMode;
    final CardAnimator cardAnimator;
    public final long minDurationMs;

    NorlaRenReticleUiState(ReticleView.Type reticleType, boolean shouldShowInnerReticle, boolean shouldShowProgress,
                           boolean isDetectionError, boolean isProcessingError, StatusMessageMode statusMessageMode,
                           CardAnimator cardAnimator, long minDurationMs) {
        this.reticleType = reticleType;
        this.shouldShowInnerReticle = shouldShowInnerReticle;
        this.shouldShowProgress = shouldShowProgress;
        this.isDetectionError = isDetectionError;
        this.isProcessingError = isProcessingError;
        this.statusMessageMode = statusMessageMode;
        this.cardAnimator = cardAnimator;
        this.minDurationMs = minDurationMs;
    }
}
