/*
 * Constructs TermsAndConditionsViewModel objects for Dagger from providers of
 * IntelligentSavingsModel and OnboardingAnalytics. create() wraps the providers. get() asks each
 * provider for a value at call time and passes both to newInstance(), which calls the ViewModel
 * constructor in that order.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<IntelligentSavingsModel> intelligentSavingsModelProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  public TermsAndConditionsViewModel_Factory(
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.intelligentSavingsModelProvider = intelligentSavingsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    return newInstance(intelligentSavingsModelProvider.get(), analyticsProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<IntelligentSavingsModel> intelligentSavingsModelProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new TermsAndConditionsViewModel_Factory(intelligentSavingsModelProvider, analyticsProvider);
  }

  /**
   * Static construction entry used by get(). Its parameters must line up with the ViewModel
   * constructor.
   */
  public static TermsAndConditionsViewModel newInstance(
      IntelligentSavingsModel intelligentSavingsModel, OnboardingAnalytics analytics) {
    return new TermsAndConditionsViewModel(intelligentSavingsModel, analytics);
  }
}
