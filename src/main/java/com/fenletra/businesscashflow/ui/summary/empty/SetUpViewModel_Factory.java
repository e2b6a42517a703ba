/*
 * Builds SetUpViewModel instances for Dagger. get() takes a fresh analytics object from the stored
 * provider on each call and passes it to newInstance, which calls the constructor.
 */
package com.fenletra.businesscashflow.ui.summary.empty;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;

// Factory for SetUpViewModel
public final class SetUpViewModel_Factory implements Factory<SetUpViewModel> {
  private final Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider;

  public SetUpViewModel_Factory(Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SetUpViewModel get() {
    // Whether the analytics object is shared depends on how its binding is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static SetUpViewModel_Factory create(
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider) {
    return new SetUpViewModel_Factory(analyticsProvider);
  }

  public static SetUpViewModel newInstance(BusinessCashFlowSummaryAnalytics analytics) {
    return new SetUpViewModel(analytics);
  }
}
