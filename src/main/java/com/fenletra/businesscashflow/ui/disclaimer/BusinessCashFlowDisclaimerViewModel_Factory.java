/*
 * Builds BusinessCashFlowDisclaimerViewModel instances for dependency injection. The factory holds
 * providers for the disclaimer repository and the summary analytics. Each get() pulls one value
 * from each provider and passes them through newInstance to the constructor.
 */
package com.fenletra.businesscashflow.ui.disclaimer;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.repository.disclaimer.BusinessCashFlowDisclaimerRepository;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;

public final class BusinessCashFlowDisclaimerViewModel_Factory implements Factory<BusinessCashFlowDisclaimerViewModel> {
  private final Provider<BusinessCashFlowDisclaimerRepository> disclaimerRepositoryProvider;

  private final Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider;

  public BusinessCashFlowDisclaimerViewModel_Factory(
      Provider<BusinessCashFlowDisclaimerRepository> disclaimerRepositoryProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider) {
    this.disclaimerRepositoryProvider = disclaimerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowDisclaimerViewModel get() {
    // The repository goes first and the analytics second, matching the constructor, and each call
    // builds a new view model.
    return newInstance(disclaimerRepositoryProvider.get(), analyticsProvider.get());
  }

  public static BusinessCashFlowDisclaimerViewModel_Factory create(
      Provider<BusinessCashFlowDisclaimerRepository> disclaimerRepositoryProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider) {
    return new BusinessCashFlowDisclaimerViewModel_Factory(disclaimerRepositoryProvider, analyticsProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static BusinessCashFlowDisclaimerViewModel newInstance(
      BusinessCashFlowDisclaimerRepository disclaimerRepository,
      BusinessCashFlowSummaryAnalytics analytics) {
    return new BusinessCashFlowDisclaimerViewModel(disclaimerRepository, analytics);
  }
}
