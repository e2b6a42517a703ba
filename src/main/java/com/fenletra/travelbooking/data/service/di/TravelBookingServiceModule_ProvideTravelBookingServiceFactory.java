/*
 * Obtains a TravelBookingService from a TravelBookingServiceModule instance rather than from a
 * static companion method. The module object is held directly, not through a Provider. Each get()
 * calls provideTravelBookingService on that same module, with a ServiceFactory and a
 * ServiceConfigDp2 freshly taken from their providers. A null service is rejected with a
 * NullPointerException.
 */
package com.fenletra.travelbooking.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;
import com.fenletra.travelbooking.data.service.TravelBookingService;

public final class TravelBookingServiceModule_ProvideTravelBookingServiceFactory implements Factory<TravelBookingService> {
  /**
   * Held as a plain reference because provideTravelBookingService is an instance method of the
   * module, so every call goes to the module object passed at construction.
   */
  private final TravelBookingServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public TravelBookingServiceModule_ProvideTravelBookingServiceFactory(
      TravelBookingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TravelBookingService get() {
    // The ServiceFactory is resolved before the configuration, matching the parameter order of
    // provideTravelBookingService.
    return provideTravelBookingService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static TravelBookingServiceModule_ProvideTravelBookingServiceFactory create(
      TravelBookingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new TravelBookingServiceModule_ProvideTravelBookingServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static TravelBookingService provideTravelBookingService(
      TravelBookingServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers of the service never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelBookingService(serviceFactory, environmentConfiguration));
  }
}
