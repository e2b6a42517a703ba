package com.fenletra.netbank.feature.supporthub.utils;

/**
 * Resets the stored first-run flags so the on-boarding screens can be shown again.
 */
public interface OnBoardingSettings {

    /**
     * To reset the Cards on-boarding flag
     */
    void resetCardsOnBoardingFlag();

    /**
     * To reset the cardless Cash on-boarding flag
     */
    void resetCardlessCashOnboardingFlag();
}
