/*
 * Declares the method a Hilt component implements to fill the injected fields of
 * TokenisationUnlockAndTapL4OnboardingActivity.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

public interface TokenisationUnlockAndTapL4OnboardingActivity_GeneratedInjector {
    void injectTokenisationUnlockAndTapL4OnboardingActivity(TokenisationUnlockAndTapL4OnboardingActivity tokenisationUnlockAndTapL4OnboardingActivity);
}
