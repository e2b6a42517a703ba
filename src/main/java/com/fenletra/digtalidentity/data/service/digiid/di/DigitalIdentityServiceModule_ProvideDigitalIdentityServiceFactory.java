/*
 * Dagger factory that obtains a DigitalIdentityService from DigitalIdentityServiceModule.INSTANCE,
 * passing a ServiceFactory and a ServiceConfigDp2 configuration. Both are fetched from providers
 * on each get(). create keeps the providers for later use, while provideDigitalIdentityService
 * calls the module immediately with ready instances.
 */
package com.fenletra.digtalidentity.data.service.digiid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalIdentityServiceModule_ProvideDigitalIdentityServiceFactory implements Factory<DigitalIdentityService> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This is the same ServiceConfigDp2 binding the AEM service factory consumes, so both services
   * draw on one configuration type.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalIdentityServiceModule_ProvideDigitalIdentityServiceFactory(
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigitalIdentityService get() {
    return provideDigitalIdentityService(serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalIdentityServiceModule_ProvideDigitalIdentityServiceFactory create(
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalIdentityServiceModule_ProvideDigitalIdentityServiceFactory(serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DigitalIdentityService provideDigitalIdentityService(ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNull makes a null from the module throw here instead of propagating into the
    // repository that consumes this service.
    return Preconditions.checkNotNull(DigitalIdentityServiceModule.INSTANCE.provideDigitalIdentityService(serviceFactory, environmentConfiguration));
  }
}
