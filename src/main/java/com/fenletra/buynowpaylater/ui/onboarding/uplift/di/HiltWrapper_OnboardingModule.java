/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.di;

public final class HiltWrapper_OnboardingModule {
}
