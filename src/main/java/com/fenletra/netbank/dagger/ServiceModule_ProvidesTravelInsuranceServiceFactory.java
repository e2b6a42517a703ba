/*
 * Constructs a TravelInsuranceService via ServiceModule.providesTravelInsuranceService from a
 * ServiceFactory and a ServiceConfigDp2. The module and providers are fixed at construction, and
 * the dependencies are read lazily in get(). get() funnels into the static
 * providesTravelInsuranceService. That method calls the module and applies the non-null check, so
 * both entry points behave alike.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.travelinsurance.TravelInsuranceService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ServiceModule_ProvidesTravelInsuranceServiceFactory implements Factory<TravelInsuranceService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public ServiceModule_ProvidesTravelInsuranceServiceFactory(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Resolves the ServiceFactory before the configuration, then asks the module for a new result
   * each time.
   */
  @Override
  public TravelInsuranceService get() {
    return providesTravelInsuranceService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static ServiceModule_ProvidesTravelInsuranceServiceFactory create(ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new ServiceModule_ProvidesTravelInsuranceServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * Throws a NullPointerException rather than returning null when the module yields nothing.
   */
  public static TravelInsuranceService providesTravelInsuranceService(ServiceModule module,
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(module.providesTravelInsuranceService(serviceFactory, environmentConfiguration));
  }
}
