package com.fenletra.moneymanagement.cashflow.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class CashFlowServiceModule_ProvideCashFlowServiceFactory implements d_2<CashFlowService> {
  private final CashFlowServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  public CashFlowServiceModule_ProvideCashFlowServiceFactory(
      CashFlowServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CashFlowService get() {
    // Each call reads both providers afresh, so this returns a new service unless the module or
    // the providers reuse one; dependencies are fetched before the module method runs.
    return provideCashFlowService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Holds the three arguments for later; no provider is read until get is called.
   */
  public static CashFlowServiceModule_ProvideCashFlowServiceFactory create(
      CashFlowServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider) {
    return new CashFlowServiceModule_ProvideCashFlowServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Static so callers can build the service from ready values without a factory; the result of the
   * module method is passed through g_2.f before it is returned.
   */
  public static CashFlowService provideCashFlowService(
      CashFlowServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    return g_2.f(instance.provideCashFlowService(serviceFactory, environmentConfiguration));
  }
}
