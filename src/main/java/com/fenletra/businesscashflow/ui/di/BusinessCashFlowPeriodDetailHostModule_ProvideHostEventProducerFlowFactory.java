/*
 * Supplies the period-detail host event MutableSharedFlow by calling the module's no-argument
 * provide method. The factory holds only the module and no providers.
 */
package com.fenletra.businesscashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BusinessCashFlowPeriodDetailHostModule_ProvideHostEventProducerFlowFactory implements Factory<MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> {
  private final BusinessCashFlowPeriodDetailHostModule module;

  @Override
  public MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent> get() {
    // Every get delegates to the module; the factory keeps no copy of the flow itself.
    return provideHostEventProducerFlow(module);
  }

  public BusinessCashFlowPeriodDetailHostModule_ProvideHostEventProducerFlowFactory(
      BusinessCashFlowPeriodDetailHostModule module) {
    this.module = module;
  }

  public static BusinessCashFlowPeriodDetailHostModule_ProvideHostEventProducerFlowFactory create(
      BusinessCashFlowPeriodDetailHostModule module) {
    return new BusinessCashFlowPeriodDetailHostModule_ProvideHostEventProducerFlowFactory(module);
  }

  public static MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent> provideHostEventProducerFlow(
      BusinessCashFlowPeriodDetailHostModule instance) {
    // A null flow from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHostEventProducerFlow());
  }
}
