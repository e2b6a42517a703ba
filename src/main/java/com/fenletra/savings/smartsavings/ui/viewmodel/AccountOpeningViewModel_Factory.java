/*
 * Builds AccountOpeningViewModel instances from three providers. get reads the savings model, the
 * saved state handle and the onboarding analytics, then passes them to newInstance, which calls
 * the constructor. create is the static entry point for wiring this factory. newInstance lets a
 * caller build the view model from values it already holds.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

public final class AccountOpeningViewModel_Factory implements Factory<AccountOpeningViewModel> {
    private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;
    private final Provider<SavedStateHandle> savedStateProvider;
    private final Provider<OnboardingAnalytics> analyticsProvider;

    public AccountOpeningViewModel get() {
        // Each call to get constructs a new view model, and every provider is read again in
        // constructor order.
        return newInstance(intelligentSavingsModelProvider.get(),
                savedStateProvider.get(),
                analyticsProvider.get());
    }


    public AccountOpeningViewModel_Factory(Provider<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider<SavedStateHandle> savedStateProvider, Provider<OnboardingAnalytics> analyticsProvider) {
        this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
        this.savedStateProvider = savedStateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AccountOpeningViewModel_Factory create(Provider<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider<SavedStateHandle> savedStateProvider, Provider<OnboardingAnalytics> analyticsProvider) {
        return new AccountOpeningViewModel_Factory(intelligentSavingsModelProvider, savedStateProvider, analyticsProvider);
    }

    /**
     * The argument order must match the view model constructor. Here the savings model comes first
     * and the saved state handle second.
     */
    public static AccountOpeningViewModel newInstance(IntelligentSavingsModel intelligentSavingsModel, SavedStateHandle savedStateHandle, OnboardingAnalytics analytics) {
        return new AccountOpeningViewModel(intelligentSavingsModel, savedStateHandle, analytics);
    }
}
