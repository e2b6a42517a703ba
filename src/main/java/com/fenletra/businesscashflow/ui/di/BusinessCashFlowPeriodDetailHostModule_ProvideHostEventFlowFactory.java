package com.fenletra.businesscashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for BusinessCashFlowPeriodDetailHostModule.provideHostEventFlow, as the generated component calls it.
 */
public final class BusinessCashFlowPeriodDetailHostModule_ProvideHostEventFlowFactory implements Factory<kotlinx.coroutines.flow.SharedFlow<com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract.HostEvent>> {
  private final BusinessCashFlowPeriodDetailHostModule module;

  private final Provider<kotlinx.coroutines.flow.MutableSharedFlow<com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract.HostEvent>> flowProvider;

  public BusinessCashFlowPeriodDetailHostModule_ProvideHostEventFlowFactory(BusinessCashFlowPeriodDetailHostModule module, Provider<kotlinx.coroutines.flow.MutableSharedFlow<com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract.HostEvent>> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  @Override
  public kotlinx.coroutines.flow.SharedFlow<com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract.HostEvent> get() {
    return provideHostEventFlow(module, flowProvider.get());
  }

  public static BusinessCashFlowPeriodDetailHostModule_ProvideHostEventFlowFactory create(BusinessCashFlowPeriodDetailHostModule module, Provider<kotlinx.coroutines.flow.MutableSharedFlow<com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract.HostEvent>> flowProvider) {
    return new BusinessCashFlowPeriodDetailHostModule_ProvideHostEventFlowFactory(module, flowProvider);
  }

  public static kotlinx.coroutines.flow.SharedFlow<com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract.HostEvent> provideHostEventFlow(BusinessCashFlowPeriodDetailHostModule instance, kotlinx.coroutines.flow.MutableSharedFlow<com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract.HostEvent> flow) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostEventFlow(flow));
  }
}
