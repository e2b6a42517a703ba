package com.fenletra.savings.smartsavings.ui.viewmodel;

import inject.Factory;
import inject.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

/**
 * Creates a new InfoViewModel on every get call and does not cache it. Each dependency is drawn
 * from its provider at the time of that call.
 */
public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider2<SavedStateHandle> savedStateProvider;

  private final Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider2<OnboardingAnalytics> analyticsProvider;

  public InfoViewModel_Factory(Provider2<SavedStateHandle> savedStateProvider,
      Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider2<OnboardingAnalytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InfoViewModel get() {
    // Arguments are fetched in constructor order: saved state, savings model, then analytics. Keep
    // this order in line with newInstance.
    return newInstance(savedStateProvider.get(), intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps the given providers without reading them, so nothing is resolved until get runs.
   */
  public static InfoViewModel_Factory create(Provider2<SavedStateHandle> savedStateProvider,
      Provider2<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider2<OnboardingAnalytics> analyticsProvider) {
    return new InfoViewModel_Factory(savedStateProvider, intelligentSavingsModelProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, without going through any
   * provider.
   */
  public static InfoViewModel newInstance(SavedStateHandle savedState,
      IntelligentSavingsModel intelligentSavingsModel, OnboardingAnalytics analytics) {
    return new InfoViewModel(savedState, intelligentSavingsModel, analytics);
  }
}
