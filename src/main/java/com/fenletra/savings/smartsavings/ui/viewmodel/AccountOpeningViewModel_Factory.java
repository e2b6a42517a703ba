package com.fenletra.savings.smartsavings.ui.viewmodel;

import providers.Factory;
import providers.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

/**
 * Builds an AccountOpeningViewModel, taking a fresh value from each provider on every get() call.
 */
public final class AccountOpeningViewModel_Factory implements Factory<AccountOpeningViewModel> {
    private final Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider;
    private final Provider2<SavedStateHandle> savedStateProvider;
    private final Provider2<OnboardingAnalytics> analyticsProvider;

    /**
     * Arguments are pulled in constructor order: model, saved state, analytics.
     */
    public AccountOpeningViewModel get() {
        return newInstance(intelligentSavingsModelProvider.get(),
                savedStateProvider.get(),
                analyticsProvider.get());
    }


    public AccountOpeningViewModel_Factory(Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider2<SavedStateHandle> savedStateProvider, Provider2<OnboardingAnalytics> analyticsProvider) {
        this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
        this.savedStateProvider = savedStateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AccountOpeningViewModel_Factory create(Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider, Provider2<SavedStateHandle> savedStateProvider, Provider2<OnboardingAnalytics> analyticsProvider) {
        return new AccountOpeningViewModel_Factory(intelligentSavingsModelProvider, savedStateProvider, analyticsProvider);
    }

    /**
     * Creates the view model from explicit dependencies without going through providers.
     */
    public static AccountOpeningViewModel newInstance(IntelligentSavingsModel intelligentSavingsModel, SavedStateHandle savedStateHandle, OnboardingAnalytics analytics) {
        return new AccountOpeningViewModel(intelligentSavingsModel, savedStateHandle, analytics);
    }
}
