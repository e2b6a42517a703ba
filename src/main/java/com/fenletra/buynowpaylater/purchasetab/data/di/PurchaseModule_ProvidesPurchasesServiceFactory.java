/*
 * Supplies the PurchaseService binding by passing a ServiceFactory and a ServiceConfigDhp
 * environment configuration to PurchaseModule.providesPurchasesService. The factory stores the
 * module and two providers. Each get() resolves the service factory and the configuration, then
 * calls the static method, which delegates to the module and throws rather than return null. How
 * the service is built from the configuration is decided by the module method.
 */
package com.fenletra.buynowpaylater.purchasetab.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.purchasetab.data.service.PurchaseService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class PurchaseModule_ProvidesPurchasesServiceFactory implements Factory<PurchaseService> {
  private final PurchaseModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public PurchaseModule_ProvidesPurchasesServiceFactory(PurchaseModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PurchaseService get() {
    // Both dependencies are read at call time, so if the configuration provider later yields a
    // different value, later calls receive that value.
    return providesPurchasesService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static PurchaseModule_ProvidesPurchasesServiceFactory create(PurchaseModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new PurchaseModule_ProvidesPurchasesServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static PurchaseService providesPurchasesService(PurchaseModule module,
      ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesPurchasesService(serviceFactory, environmentConfiguration));
  }
}
