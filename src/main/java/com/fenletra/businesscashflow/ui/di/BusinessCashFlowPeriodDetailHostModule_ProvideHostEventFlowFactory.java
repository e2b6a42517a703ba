/*
 * Dagger factory for the module's provideHostEventFlow binding. Each get() fetches the
 * MutableSharedFlow from its provider and passes it through the module, which returns the
 * SharedFlow that is handed out. The static create and provideHostEventFlow let the component
 * build the factory or call the module's method directly.
 */
package com.fenletra.businesscashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Factory for BusinessCashFlowPeriodDetailHostModule.provideHostEventFlow, as the generated component calls it.
 */
public final class BusinessCashFlowPeriodDetailHostModule_ProvideHostEventFlowFactory implements Factory<SharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> {
  private final BusinessCashFlowPeriodDetailHostModule module;

  private final Provider<MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> flowProvider;

  public BusinessCashFlowPeriodDetailHostModule_ProvideHostEventFlowFactory(BusinessCashFlowPeriodDetailHostModule module, Provider<MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  @Override
  public SharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent> get() {
    // The flow is looked up on every get(), not at construction, so the provider's own scoping
    // decides whether callers share one flow.
    return provideHostEventFlow(module, flowProvider.get());
  }

  public static BusinessCashFlowPeriodDetailHostModule_ProvideHostEventFlowFactory create(BusinessCashFlowPeriodDetailHostModule module, Provider<MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> flowProvider) {
    return new BusinessCashFlowPeriodDetailHostModule_ProvideHostEventFlowFactory(module, flowProvider);
  }

  public static SharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent> provideHostEventFlow(BusinessCashFlowPeriodDetailHostModule instance, MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent> flow) {
    // checkNotNullFromProvides throws a NullPointerException when the module's method returns
    // null, since this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideHostEventFlow(flow));
  }
}
