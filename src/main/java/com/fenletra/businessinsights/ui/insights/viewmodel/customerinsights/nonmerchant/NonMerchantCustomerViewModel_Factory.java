/*
 * Builds NonMerchantCustomerViewModel instances for Dagger. The factory keeps one provider per
 * constructor dependency, and each get() call reads both providers and passes the values through
 * newInstance to the constructor. create() only wraps the providers, so no dependency is resolved
 * before the first get().
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;

public final class NonMerchantCustomerViewModel_Factory implements Factory<NonMerchantCustomerViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  public NonMerchantCustomerViewModel_Factory(Provider<InsightsModel> insightsModelProvider,
      Provider<InsightsAnalytics> analyticsProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NonMerchantCustomerViewModel get() {
    // The model is read before the analytics, matching the constructor's argument order; a new
    // view model is built on every call.
    return newInstance(insightsModelProvider.get(), analyticsProvider.get());
  }

  public static NonMerchantCustomerViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider, Provider<InsightsAnalytics> analyticsProvider) {
    return new NonMerchantCustomerViewModel_Factory(insightsModelProvider, analyticsProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static NonMerchantCustomerViewModel newInstance(InsightsModel insightsModel,
      InsightsAnalytics analytics) {
    return new NonMerchantCustomerViewModel(insightsModel, analytics);
  }
}
