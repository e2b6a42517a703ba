/*
 * Builds the period detail view model around a host event flow. get() takes the flow from its
 * provider, and newInstance passes it to the constructor.
 */
package com.fenletra.businesscashflow.ui.period;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BusinessCashFlowPeriodDetailViewModel_Factory implements Factory<BusinessCashFlowPeriodDetailViewModel> {
  /**
   * Provider of the mutable shared flow that carries host events.
   */
  private final Provider<MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> hostEventFlowProvider;

  public BusinessCashFlowPeriodDetailViewModel_Factory(
      Provider<MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> hostEventFlowProvider) {
    this.hostEventFlowProvider = hostEventFlowProvider;
  }

  @Override
  public BusinessCashFlowPeriodDetailViewModel get() {
    // Each call builds a new view model with whatever flow the provider returns at that moment.
    return newInstance(hostEventFlowProvider.get());
  }

  public static BusinessCashFlowPeriodDetailViewModel_Factory create(
      Provider<MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> hostEventFlowProvider) {
    return new BusinessCashFlowPeriodDetailViewModel_Factory(hostEventFlowProvider);
  }

  public static BusinessCashFlowPeriodDetailViewModel newInstance(
      MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent> hostEventFlow) {
    return new BusinessCashFlowPeriodDetailViewModel(hostEventFlow);
  }
}
