/*
 * Creates NotificationPreferenceViewModel instances. The constructor keeps providers for the saved
 * state, the savings model and onboarding analytics. get resolves each provider and hands the
 * three values to newInstance. The static create builds the factory from those providers, and
 * newInstance is the single place where the view model constructor is called.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

public final class NotificationPreferenceViewModel_Factory implements Factory<NotificationPreferenceViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public NotificationPreferenceViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationPreferenceViewModel get() {
    // The providers are resolved in constructor parameter order on each get. Every call builds a
    // new view model rather than caching one.
    return newInstance(savedStateProvider.get(), intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  public static NotificationPreferenceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new NotificationPreferenceViewModel_Factory(savedStateProvider, intelligentSavingsModelProvider, analyticsProvider);
  }

  /**
   * Can be used on its own when the dependencies are already in hand, which skips the providers.
   */
  public static NotificationPreferenceViewModel newInstance(SavedStateHandle savedState,
      IntelligentSavingsModel intelligentSavingsModel, OnboardingAnalytics analytics) {
    return new NotificationPreferenceViewModel(savedState, intelligentSavingsModel, analytics);
  }
}
