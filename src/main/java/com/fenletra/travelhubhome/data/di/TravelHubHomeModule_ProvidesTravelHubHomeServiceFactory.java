/*
 * Creates the TravelHubHomeService by passing a ServiceFactory and a ServiceConfigDp2, both taken
 * from providers, to the held module's providesTravelHubHomeService. The module object is set once
 * in the constructor. The two inputs are looked up on every get().
 */
package com.fenletra.travelhubhome.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;
import com.fenletra.travelhubhome.data.service.TravelHubHomeService;

public final class TravelHubHomeModule_ProvidesTravelHubHomeServiceFactory implements Factory<TravelHubHomeService> {
  private final TravelHubHomeModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Supplies the ServiceConfigDp2 that the module receives as its environmentConfiguration
   * argument.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  @Override
  public TravelHubHomeService get() {
    // The service factory is resolved before the environment configuration, and both are passed
    // with the module to the static helper.
    return providesTravelHubHomeService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public TravelHubHomeModule_ProvidesTravelHubHomeServiceFactory(TravelHubHomeModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  public static TravelHubHomeModule_ProvidesTravelHubHomeServiceFactory create(
      TravelHubHomeModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new TravelHubHomeModule_ProvidesTravelHubHomeServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TravelHubHomeService providesTravelHubHomeService(TravelHubHomeModule instance,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // The module method must return non-null, otherwise this check throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTravelHubHomeService(serviceFactory, environmentConfiguration));
  }
}
