/*
 * Mirrors the dashboard factory for OnboardingAnalytics: get() reads the stored
 * SmartSavingAnalytics provider and delegates to newInstance, which runs the constructor. Callers
 * that already hold the dependency can use newInstance directly and skip the provider.
 */
package com.fenletra.savings.smartsavings.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory used to create the OnboardingAnalytics
 */
public final class OnboardingAnalytics_Factory implements Factory<OnboardingAnalytics> {
    private final Provider<SmartSavingAnalytics> analyticsProvider;

    public OnboardingAnalytics_Factory(Provider<SmartSavingAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }


    @Override public OnboardingAnalytics get() {
        // The provider is asked again on each call, so whether instances share one
        // SmartSavingAnalytics depends on the binding behind it.
        return newInstance(analyticsProvider.get());
    }

    public static OnboardingAnalytics_Factory create(Provider<SmartSavingAnalytics> analyticsProvider) {
        return new OnboardingAnalytics_Factory(analyticsProvider);
    }

    public static OnboardingAnalytics newInstance(SmartSavingAnalytics analytics) {
        return new OnboardingAnalytics(analytics);
    }
}
