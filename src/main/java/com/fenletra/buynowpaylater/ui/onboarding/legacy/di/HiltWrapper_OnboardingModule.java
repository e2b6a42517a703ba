/*
 * An empty final class with no fields, methods or behavior.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.di;

public final class HiltWrapper_OnboardingModule {
}
