/*
 * Produces SavingStyleSelectionViewModel instances for Dagger from providers of
 * IntelligentSavingsModel and OnboardingAnalytics. create() stores the providers. get() pulls a
 * fresh value from each and forwards both to newInstance(), which calls the two-argument
 * constructor in model-then-analytics order.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

public final class SavingStyleSelectionViewModel_Factory implements Factory<SavingStyleSelectionViewModel> {
  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public SavingStyleSelectionViewModel_Factory(
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SavingStyleSelectionViewModel get() {
    return newInstance(intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  public static SavingStyleSelectionViewModel_Factory create(
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new SavingStyleSelectionViewModel_Factory(intelligentSavingsModelProvider, analyticsProvider);
  }

  /**
   * Static construction helper. The argument order matches the ViewModel constructor.
   */
  public static SavingStyleSelectionViewModel newInstance(
      IntelligentSavingsModel intelligentSavingsModel, OnboardingAnalytics analytics) {
    return new SavingStyleSelectionViewModel(intelligentSavingsModel, analytics);
  }
}
