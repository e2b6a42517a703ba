/*
 * Dagger factory for the period host view model, whose only dependency is the cash flow switch.
 * get reads the provider on each call and passes the value to newInstance, which calls the
 * constructor directly. create wraps a provider in a new factory. Nothing is cached, so every get
 * returns a new view model.
 */
package com.fenletra.businesscashflow.ui.period.host;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;

public final class BusinessCashFlowPeriodViewModel_Factory implements Factory<BusinessCashFlowPeriodViewModel> {
  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  public BusinessCashFlowPeriodViewModel_Factory(
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider) {
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
  }

  @Override
  public BusinessCashFlowPeriodViewModel get() {
    // The switch is fetched per call, so its sharing follows the provider's scope, not this
    // factory.
    return newInstance(businessCashFlowSwitchProvider.get());
  }

  public static BusinessCashFlowPeriodViewModel_Factory create(
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider) {
    return new BusinessCashFlowPeriodViewModel_Factory(businessCashFlowSwitchProvider);
  }

  public static BusinessCashFlowPeriodViewModel newInstance(
      BusinessCashFlowSwitch businessCashFlowSwitch) {
    return new BusinessCashFlowPeriodViewModel(businessCashFlowSwitch);
  }
}
