/*
 * Each constant fixes how the scanning reticle UI looks in one state: the reticle type, whether
 * the inner reticle and progress show, whether the state is a detection or a processing error,
 * when the status message appears, which card animation runs, and a duration value. No constant
 * sets both error flags, and the three detection errors and five processing errors all use the
 * error reticle type. Only FLIP_CARD carries a real animator, and only PROCESSING shows progress.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.StatusMessageMode;

public enum ReticleUiState {
    /**
     * Differs from SENSING_START only in its status message mode, DELAYED instead of IMMEDIATE; it
     * is the only DELAYED state.
     */
    SENSING(ReticleView.Type.DEFAULT, true,  false, false, false, StatusMessageMode.DELAYED,   CardAnimator.NO_OP, 0L),
    SENSING_START(ReticleView.Type.DEFAULT, true,  false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 0L),
    PROCESSING(ReticleView.Type.DEFAULT, false, true,  false, false, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 400L),
    SUCCESS(ReticleView.Type.SUCCESS, false, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 750L),
    /**
     * Same settings as SUCCESS except the duration, which is 850 rather than 750.
     */
    SUCCESS_FIRST_SIDE(ReticleView.Type.SUCCESS, false, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 850L),
    /**
     * Hides the reticle while the single CardFlipAnimator instance runs; that instance is created
     * once with the constant and shared by every use. Its 2000 is the longest duration outside the
     * error states.
     */
    FLIP_CARD(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, new CardFlipAnimator(), 2000L),
    /**
     * The int literal 0 widens to the long parameter.
     */
    AFTER_CARD_FLIP(ReticleView.Type.DEFAULT, true, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 0),

    // used when showing error dialog
    ERROR_DIALOG(ReticleView.Type.HIDDEN, false, false, false, false, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 0L),

    // used when showing detection message and ui error background for detection error
    CAMERA_TOO_HIGH(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 1000L),
    CAMERA_TOO_CLOSE(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 1000L),
    DOCUMENT_TOO_CLOSE_TO_EDGE(ReticleView.Type.ERROR, false, false, true, false, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 1000L),

    // used when showing detection message and ui error background for processing error
    DOCUMENT_NOT_FULLY_VISIBLE(ReticleView.Type.ERROR, false, false, false, true, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 3000L),
    BLUR_DETECTED(ReticleView.Type.ERROR, false, false, false, true, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 1000L),
    GLARE_DETECTED(ReticleView.Type.ERROR, false, false, false, true, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 1000L),
    SCANNING_WRONG_SIDE(ReticleView.Type.ERROR, false, false, false, true, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 1500L),
    FACE_PHOTO_NOT_FULLY_VISIBLE(ReticleView.Type.ERROR, false, false, false, true, StatusMessageMode.IMMEDIATE, CardAnimator.NO_OP, 1500L);

    @NonNull
    public final ReticleView.Type reticleType;
    public final boolean shouldShowInnerReticle;
    public final boolean shouldShowProgress;
    public final boolean isDetectionError;
    public final boolean isProcessingError;
    /**
     * Unlike the other fields, this one is package-private, so it can be read only within this
     * package.
     */
    final StatusMessageMode statusMessageMode;

    @NonNull
    public final CardAnimator cardAnimator;
    public final long minDurationMs;

    ReticleUiState(@NonNull ReticleView.Type reticleType,
                   boolean shouldShowInnerReticle,
                   boolean shouldShowProgress,
                   boolean isDetectionError,
                   boolean isProcessingError,
                   StatusMessageMode statusMessageMode,
                   @NonNull CardAnimator cardAnimator,
                   long minDurationMs) {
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
