/*
 * Builds MonthlySummaryDetailsViewModel instances for Dagger from two providers, one for analytics
 * and one for the onboarding manager. create() wraps the providers in a factory. Each get() asks
 * both providers for their values and passes them to newInstance, which calls the view model
 * constructor, so nothing is fetched until get() runs.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics.CashFlowAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.monthlysummary.onboading.MonthlySummaryOnboardingManager;

public final class MonthlySummaryDetailsViewModel_Factory implements Factory<MonthlySummaryDetailsViewModel> {
  private final Provider<CashFlowAnalytics> cashFlowAnalyticsProvider;

  private final Provider<MonthlySummaryOnboardingManager> onboardingManagerProvider;

  public MonthlySummaryDetailsViewModel_Factory(
      Provider<CashFlowAnalytics> cashFlowAnalyticsProvider,
      Provider<MonthlySummaryOnboardingManager> onboardingManagerProvider) {
    this.cashFlowAnalyticsProvider = cashFlowAnalyticsProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  @Override
  public MonthlySummaryDetailsViewModel get() {
    return newInstance(cashFlowAnalyticsProvider.get(), onboardingManagerProvider.get());
  }

  public static MonthlySummaryDetailsViewModel_Factory create(
      Provider<CashFlowAnalytics> cashFlowAnalyticsProvider,
      Provider<MonthlySummaryOnboardingManager> onboardingManagerProvider) {
    return new MonthlySummaryDetailsViewModel_Factory(cashFlowAnalyticsProvider, onboardingManagerProvider);
  }

  /**
   * Static so that code already holding both resolved dependencies can build the view model
   * without creating providers or a factory.
   */
  public static MonthlySummaryDetailsViewModel newInstance(CashFlowAnalytics cashFlowAnalytics,
      MonthlySummaryOnboardingManager onboardingManager) {
    return new MonthlySummaryDetailsViewModel(cashFlowAnalytics, onboardingManager);
  }
}
