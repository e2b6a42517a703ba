/*
 * Supplies ApplicationsService by passing a ServiceFactory and a ServiceConfigDp2 to
 * provideApplicationsService on a held ApplicationsDataModule instance. Each get() resolves the
 * service factory first, then the configuration, then delegates. The static
 * provideApplicationsService runs the same path with ready-made arguments, and create() wraps the
 * module and both providers in a new factory.
 */
package com.fenletra.creditcard.myapplications.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcard.myapplications.data.service.ApplicationsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ApplicationsDataModule_ProvideApplicationsServiceFactory implements Factory<ApplicationsService> {
  private final ApplicationsDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ApplicationsDataModule_ProvideApplicationsServiceFactory(
      ApplicationsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ApplicationsService get() {
    // Both providers are resolved on every call, so each service is built from whatever the
    // providers return at that moment.
    return provideApplicationsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ApplicationsDataModule_ProvideApplicationsServiceFactory create(
      ApplicationsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ApplicationsDataModule_ProvideApplicationsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static ApplicationsService provideApplicationsService(ApplicationsDataModule module,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // A null result from the module fails here with a NullPointerException rather than later in a
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideApplicationsService(serviceFactory, environmentConfiguration));
  }
}
