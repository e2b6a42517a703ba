/*
 * Builds BusinessCashFlowSummaryViewModel instances for Dagger from two providers, one for the
 * BusinessCashFlowSwitch and one for the summary analytics. get() asks each provider for a value,
 * switch first, and passes both to newInstance, which calls the constructor. create() only stores
 * the providers, so nothing is resolved until get() runs.
 */
package com.fenletra.businesscashflow.ui.summary.host;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;

// Factory for BusinessCashFlowSummaryViewModel
public final class BusinessCashFlowSummaryViewModel_Factory implements
    Factory<BusinessCashFlowSummaryViewModel> {
  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider;

  public BusinessCashFlowSummaryViewModel_Factory(
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider) {
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowSummaryViewModel get() {
    // Each call asks both providers again, so whether the switch and analytics are shared depends
    // on how their bindings are scoped.
    return newInstance(businessCashFlowSwitchProvider.get(), analyticsProvider.get());
  }

  public static BusinessCashFlowSummaryViewModel_Factory create(
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowSummaryAnalytics> analyticsProvider) {
    return new BusinessCashFlowSummaryViewModel_Factory(businessCashFlowSwitchProvider, analyticsProvider);
  }

  /**
   * The argument order matches the constructor: switch first, analytics second.
   */
  public static BusinessCashFlowSummaryViewModel newInstance(BusinessCashFlowSwitch bcfs,
      BusinessCashFlowSummaryAnalytics analytics) {
    return new BusinessCashFlowSummaryViewModel(bcfs, analytics);
  }
}
