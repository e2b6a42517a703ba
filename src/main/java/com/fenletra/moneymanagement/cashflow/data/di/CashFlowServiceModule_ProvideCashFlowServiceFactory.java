/*
 * Supplies a CashFlowService for dependency injection by calling
 * CashFlowServiceModule.provideCashFlowService with a ServiceFactory and a ServiceConfigDp2 taken
 * from providers. The constructor only stores the module and providers. Each get call resolves
 * them and asks the module for a service, and the static provideCashFlowService makes the same
 * call without providers and rejects a null result.
 */
package com.fenletra.moneymanagement.cashflow.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class CashFlowServiceModule_ProvideCashFlowServiceFactory implements Factory<CashFlowService> {
  private final CashFlowServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public CashFlowServiceModule_ProvideCashFlowServiceFactory(
      CashFlowServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CashFlowService get() {
    // The service factory is resolved before the configuration on every call. Nothing is cached
    // here, so any reuse of a service depends on the providers or the module.
    return provideCashFlowService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static CashFlowServiceModule_ProvideCashFlowServiceFactory create(
      CashFlowServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new CashFlowServiceModule_ProvideCashFlowServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CashFlowService provideCashFlowService(
      CashFlowServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCashFlowService(serviceFactory, environmentConfiguration));
  }
}
