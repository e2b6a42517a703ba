package com.fenletra.savings.smartsavings.ui.viewmodel;

import inject.Factory;
import inject.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

/**
 * Builds a new NotificationPreferenceViewModel on each get call. Nothing is cached between calls.
 */
public final class NotificationPreferenceViewModel_Factory implements Factory<NotificationPreferenceViewModel> {
  private final Provider2<SavedStateHandle> savedStateProvider;

  private final Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider2<OnboardingAnalytics> analyticsProvider;

  public NotificationPreferenceViewModel_Factory(Provider2<SavedStateHandle> savedStateProvider,
      Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider2<OnboardingAnalytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationPreferenceViewModel get() {
    // Arguments are fetched in constructor order: saved state, savings model, analytics. Changing
    // the constructor means changing this line too.
    return newInstance(savedStateProvider.get(), intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the providers. Resolving them is left until get runs.
   */
  public static NotificationPreferenceViewModel_Factory create(
      Provider2<SavedStateHandle> savedStateProvider,
      Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider2<OnboardingAnalytics> analyticsProvider) {
    return new NotificationPreferenceViewModel_Factory(savedStateProvider, intelligentSavingsModelProvider, analyticsProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds.
   */
  public static NotificationPreferenceViewModel newInstance(SavedStateHandle savedState,
      IntelligentSavingsModel intelligentSavingsModel, OnboardingAnalytics analytics) {
    return new NotificationPreferenceViewModel(savedState, intelligentSavingsModel, analytics);
  }
}
