/*
 * Builds EligibilityRulesInfoViewModel instances from two providers. get reads the savings model
 * and the onboarding analytics, then passes them to newInstance, which calls the constructor.
 * create is the static entry point for wiring this factory. newInstance builds the view model
 * directly from values a caller already holds. Unlike several sibling factories, no saved state
 * handle is taken.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

public final class EligibilityRulesInfoViewModel_Factory implements Factory<EligibilityRulesInfoViewModel> {
    private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;
    private final Provider<OnboardingAnalytics> analyticsProvider;

    /**
     * Each call constructs a new view model from fresh provider reads.
     */
    public EligibilityRulesInfoViewModel get() {
        return newInstance(intelligentSavingsModelProvider.get(),
                analyticsProvider.get());
    }


    public EligibilityRulesInfoViewModel_Factory(Provider<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider<OnboardingAnalytics> analyticsProvider) {
        this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static EligibilityRulesInfoViewModel_Factory create(Provider<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider<OnboardingAnalytics> analyticsProvider) {
        return new EligibilityRulesInfoViewModel_Factory(intelligentSavingsModelProvider, analyticsProvider);
    }

    /**
     * The argument order, savings model then analytics, must match the view model constructor.
     */
    public static EligibilityRulesInfoViewModel newInstance(IntelligentSavingsModel intelligentSavingsModel, OnboardingAnalytics analytics) {
        return new EligibilityRulesInfoViewModel(intelligentSavingsModel, analytics);
    }
}
