/*
 * Adapts OnboardingManager to the UIOnboardingManager interface, passing each feature key and flag
 * through unchanged.
 */
package com.fenletra.netbank.feature.onboarding.manager;

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;

/**
 * {@link UIOnboardingManager} over the app's {@link OnboardingManager}: both calls go straight to it.
 */
public class OnboardingUIManager implements UIOnboardingManager {

    /**
     * Set once in the constructor; this instance answers every call.
     */
    private final OnboardingManager onboardingManager;

    public OnboardingUIManager(OnboardingManager onboardingManager) {
        this.onboardingManager = onboardingManager;
    }

    @Override
    public boolean shouldShowFeatureOnboarding(String feature) {
        return onboardingManager.shouldShowFeatureOnboarding(feature);
    }

    @Override
    public void setFeatureOnboardingShown(String feature, boolean shown) {
        onboardingManager.setFeatureOnboardingShown(feature, shown);
    }
}
