/*
 * Declares three callbacks: onboarding done clicked, and onboarding animation started and ended.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

public interface OnboardingListener {

    void onOnBoardingDoneClicked();

    void onBoardingAnimationStarted();

    void onBoardingAnimationEnd();
}
