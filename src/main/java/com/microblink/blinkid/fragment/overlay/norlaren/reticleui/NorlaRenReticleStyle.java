/*
 * Reads every overlay drawable, color and text-appearance resource id from the given theme, with
 * MB_norlaren_reticle_overlay_style passed to the superclass as the default style. The values are
 * kept as package-visible final fields for the controller and its helpers. Fields with
 * initializers are read as soon as the superclass constructor returns, before the rest of the
 * constructor body. The constructor then reads the remaining fields and calls recycle() last.
 * Every read takes an index into the array that getStyleableIds returns.
 */
package com.microblink.blinkid.fragment.overlay.norlaren.reticleui;

import ui.ThemedAttributes;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.microblink.blinkid.library.R;

/**
 * A class that holds UI configuration of {@link com.microblink.blinkid.fragment.overlay.norlaren.reticleui.NorlaRenReticleOverlayController}
 *
 * Within this class are values fetched from the {@link R.styleable#NorlaRenReticleOverlay} set of attributes.
 */
class NorlaRenReticleStyle extends ThemedAttributes {

    /**
     * The three reticle drawables go to ReticleView.setDrawables in createScanLayout, in default,
     * success, error order.
     */
    final Drawable defaultDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_reticleDefaultDrawable);
    final Drawable successDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_reticleSuccessDrawable);
    final Drawable errorDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_reticleErrorDrawable);
    /**
     * Shared by progressView and innerReticleView.
     */
    final int reticleColor = getColor(R.styleable.NorlaRenReticleOverlay_mb_reticleColor);

    /**
     * Passed to the torch button registration in createCallbackRegistry, with the off drawable
     * first.
     */
    final Drawable torchOnDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_torchOnDrawable);
    final Drawable torchOffDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_torchOffDrawable);

    final Drawable exitScanDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_exitScanDrawable);
    /**
     * The flip animator shows the front drawable first and swaps to the back one when the first
     * phase ends.
     */
    final Drawable cardFrontDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_cardFrontDrawable);
    final Drawable cardBackDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_cardBackDrawable);
    final Drawable instructionsBackgroundDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_instructionsBackgroundDrawable);
    /**
     * Holds a resource id, not a color; this value and flashlightWarningTextAppearance are applied
     * through setTextAppearance.
     */
    final int instructionsTextAppearance = getResourceId(R.styleable.NorlaRenReticleOverlay_mb_instructionsTextAppearance);

    /**
     * Blank finals, so Java requires the constructor to assign each exactly once.
     */
    final int onboardingPageIndicatorColor;
    final Drawable flashlightWarningBackgroundDrawable;
    final int flashlightWarningTextAppearance;
    final Drawable helpButtonDrawable;
    final int helpTooltipTextAppearance;
    final int helpTooltipColor;
    final int onboardingTitleTextAppearance;
    final int onboardingMessageTextAppearance;
    final int onboardingButtonTextAppearance;
    final int introductionTitleTextAppearance;
    final int introductionMessageTextAppearance;
    final int onboardingBackgroundColor;
    final int introductionBackgroundColor;
    final Drawable introductionImageDrawable;

    /**
     * The style built from theme is read against the NorlaRenReticleOverlay styleable, with
     * MB_norlaren_reticle_overlay_style as the default style.
     */
    NorlaRenReticleStyle(Activity activity, int theme) {
        // Must come first; the field initializers above run only after this call returns, so they
        // read from the theme and default style given here.
        super(activity, theme, R.style.MB_norlaren_reticle_overlay_style);

        // value is read but not used
        getColor(R.styleable.NorlaRenReticleOverlay_mb_successFlashColor);

        onboardingPageIndicatorColor = getColor(R.styleable.NorlaRenReticleOverlay_mb_onboardingPageIndicatorColor);

        flashlightWarningTextAppearance = getResourceId(R.styleable.NorlaRenReticleOverlay_mb_flashlightWarningTextAppearance);
        flashlightWarningBackgroundDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_flashlightWarningBackgroundDrawable);

        helpButtonDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_helpButtonDrawable);
        helpTooltipTextAppearance = getResourceId(R.styleable.NorlaRenReticleOverlay_mb_helpTooltipTextAppearance);
        helpTooltipColor = getColor(R.styleable.NorlaRenReticleOverlay_mb_helpTooltipColor);
        // value is read but not used
        getDrawable(R.styleable.NorlaRenReticleOverlay_mb_helpTooltipBackground);

        onboardingTitleTextAppearance = getResourceId(R.styleable.NorlaRenReticleOverlay_mb_onboardingTitleTextAppearance);
        onboardingMessageTextAppearance = getResourceId(R.styleable.NorlaRenReticleOverlay_mb_onboardingMessageTextAppearance);
        onboardingButtonTextAppearance = getResourceId(R.styleable.NorlaRenReticleOverlay_mb_onboardingButtonTextAppearance);
        introductionTitleTextAppearance = getResourceId(R.styleable.NorlaRenReticleOverlay_mb_introductionTitleTextAppearance);
        introductionMessageTextAppearance = getResourceId(R.styleable.NorlaRenReticleOverlay_mb_introductionMessageTextAppearance);
        // value is read but not used
        getColor(R.styleable.NorlaRenReticleOverlay_mb_introductionImageColor);
        onboardingBackgroundColor = getColor(R.styleable.NorlaRenReticleOverlay_mb_onboardingBackgroundColor);
        introductionBackgroundColor = getColor(R.styleable.NorlaRenReticleOverlay_mb_introductionBackgroundColor);
        introductionImageDrawable = getDrawable(R.styleable.NorlaRenReticleOverlay_mb_introductionImage);

        // Placed after every read, including the field initializers that ran right after super.
        recycle();
    }

    /**
     * Final, so subclasses cannot swap the attribute set whose indices every read above uses.
     */
    @Override
    protected final int[] getStyleableIds() {
        return R.styleable.NorlaRenReticleOverlay;
    }
}
