/*
 * Reads the reticle overlay's drawables, colors and text appearance resource ids from a style
 * once, at construction, into final fields read by the overlay classes, such as the card drawables
 * used by CardFlipAnimator and the onboarding, introduction and tooltip values used by
 * OnboardingOverlay. Java runs the field initializers after the super constructor returns and
 * before the constructor body, so every value is read after ThemedAttributes is set up and before
 * recycle() ends the reads.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import ui.ThemedAttributes;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.microblink.blinkid.library.R;

/**
 * Constants such as BlinkIdReticleOverlay_mb_reticleColor are indexes into the attribute array
 * returned by getStyleableIds.
 */
class ReticleOverlayStyle extends ThemedAttributes {

    final Drawable defaultReticleDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_reticleDefaultDrawable);
    final Drawable successReticleDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_reticleSuccessDrawable);
    final Drawable errorReticleDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_reticleErrorDrawable);
    final Drawable torchOnDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_torchOnDrawable);
    final Drawable torchOffDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_torchOffDrawable);
    final Drawable exitScanDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_exitScanDrawable);
    final Drawable cardFrontDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_cardFrontDrawable);
    final Drawable cardBackDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_cardBackDrawable);
    final Drawable instructionsBackgroundDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_instructionsBackgroundDrawable);

    final int instructionsBackgroundColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_instructionsBackgroundColor);
    final int instructionsTextAppearance = getTextAppearance(R.styleable.BlinkIdReticleOverlay_mb_instructionsTextAppearance);
    final int reticleColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_reticleColor);
    final int reticleDefaultColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_reticleDefaultColor);
    final int reticleErrorColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_reticleErrorColor);
    final int successFlashColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_successFlashColor);
    final int onboardingPageIndicatorColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_onboardingPageIndicatorColor);

    final Drawable flashlightWarningBackgroundDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_flashlightWarningBackgroundDrawable);
    final int flashlightWarningTextAppearance = getTextAppearance(R.styleable.BlinkIdReticleOverlay_mb_flashlightWarningTextAppearance);

    final Drawable helpButtonDrawable = getDrawable(R.styleable.BlinkIdReticleOverlay_mb_helpButtonDrawable);
    final int helpButtonBackgroundColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_helpButtonBackgroundColor);
    final int helpButtonQuestionmarkColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_helpButtonQuestionmarkColor);

    final int helpTooltipTextAppearance = getTextAppearance(R.styleable.BlinkIdReticleOverlay_mb_helpTooltipTextAppearance);
    final int helpTooltipColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_helpTooltipColor);

    final int onboardingTitleTextAppearance;
    final int onboardingMessageTextAppearance;
    final int onboardingButtonTextAppearance;

    final int introductionTitleTextAppearance;
    final int introductionMessageTextAppearance;
    final int introductionButtonTextAppearance;

    final int onboardingBackgroundColor;
    final int introductionBackgroundColor;

    /**
     * Passes the caller's style resource plus the library's MB_blinkid_reticle_overlay_style to
     * the base class; the body reads the remaining attributes, then recycles.
     */
    ReticleOverlayStyle(Activity activity, int styleResourceId) {
        super(activity, styleResourceId, R.style.MB_blinkid_reticle_overlay_style);

        getDrawable(R.styleable.BlinkIdReticleOverlay_mb_helpTooltipBackground);

        onboardingTitleTextAppearance = getTextAppearance(R.styleable.BlinkIdReticleOverlay_mb_onboardingTitleTextAppearance);
        onboardingMessageTextAppearance = getTextAppearance(R.styleable.BlinkIdReticleOverlay_mb_onboardingMessageTextAppearance);
        onboardingButtonTextAppearance = getTextAppearance(R.styleable.BlinkIdReticleOverlay_mb_onboardingButtonTextAppearance);

        introductionTitleTextAppearance = getTextAppearance(R.styleable.BlinkIdReticleOverlay_mb_introductionTitleTextAppearance);
        introductionMessageTextAppearance = getTextAppearance(R.styleable.BlinkIdReticleOverlay_mb_introductionMessageTextAppearance);
        introductionButtonTextAppearance = getTextAppearance(R.styleable.BlinkIdReticleOverlay_mb_introductionButtonTextAppearance);

        onboardingBackgroundColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_onboardingBackgroundColor);
        introductionBackgroundColor = getColor(R.styleable.BlinkIdReticleOverlay_mb_introductionBackgroundColor);

        // Last step, after every initializer and body read; any new read has to be placed above
        // this call.
        recycle();
    }

    @Override
    protected final int[] getStyleableIds() {
        // The attribute id array the base class resolves the style against; each index used above
        // is a position in it.
        return R.styleable.BlinkIdReticleOverlay;
    }
}
