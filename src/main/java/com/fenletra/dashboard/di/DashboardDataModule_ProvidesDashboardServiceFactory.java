/*
 * Supplies a DashboardService by passing a ServiceFactory and a ServiceConfigDp2 environment
 * configuration to DashboardDataModule. create() or the constructor keeps the module and both
 * providers. get() resolves the service factory first and then the configuration, and forwards
 * both to providesDashboardService. That method calls the module and throws NullPointerException
 * through checkNotNullFromProvides if the module returns null.
 */
package com.fenletra.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.service.DashboardService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DashboardDataModule_ProvidesDashboardServiceFactory implements Factory<DashboardService> {
  private final DashboardDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DashboardDataModule_ProvidesDashboardServiceFactory(DashboardDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DashboardService get() {
    // This class holds no service instance. Whether callers receive a shared service or a new one
    // each time is decided by the module method or by a scope applied around this factory.
    return providesDashboardService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DashboardDataModule_ProvidesDashboardServiceFactory create(
      DashboardDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DashboardDataModule_ProvidesDashboardServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DashboardService providesDashboardService(DashboardDataModule module,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // Static and stateless, so the service can be built from already-resolved arguments without
    // constructing a factory; the null check applies on both routes.
    return Preconditions.checkNotNullFromProvides(module.providesDashboardService(serviceFactory, environmentConfiguration));
  }
}
