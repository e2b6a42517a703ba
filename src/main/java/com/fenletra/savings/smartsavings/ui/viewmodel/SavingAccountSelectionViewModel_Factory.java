/*
 * Builds SavingAccountSelectionViewModel objects for Dagger from three providers: a
 * SavedStateHandle, the IntelligentSavingsModel and OnboardingAnalytics. create() only wraps the
 * providers. get() resolves each provider at call time and passes the results to newInstance(),
 * which runs the constructor with the arguments in that same order.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

public final class SavingAccountSelectionViewModel_Factory implements Factory<SavingAccountSelectionViewModel> {
  /**
   * Resolved again on every get(), so each ViewModel receives whatever handle this provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public SavingAccountSelectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls all three providers on each invocation and constructs anew, so two calls yield two
   * distinct ViewModel objects.
   */
  @Override
  public SavingAccountSelectionViewModel get() {
    return newInstance(savedStateProvider.get(), intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  public static SavingAccountSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new SavingAccountSelectionViewModel_Factory(savedStateProvider, intelligentSavingsModelProvider, analyticsProvider);
  }

  /**
   * Direct construction path used by get(). The parameter order must stay aligned with the
   * ViewModel constructor.
   */
  public static SavingAccountSelectionViewModel newInstance(SavedStateHandle savedState,
      IntelligentSavingsModel intelligentSavingsModel, OnboardingAnalytics analytics) {
    return new SavingAccountSelectionViewModel(savedState, intelligentSavingsModel, analytics);
  }
}
