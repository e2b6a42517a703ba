/*
 * Dagger factory that obtains a DigitalIdentityPartnerService from
 * DigitalIdentityServiceModule.INSTANCE. Each get() supplies a ServiceFactory and a
 * ServiceConfigDhp configuration, fetched fresh from providers, and returns the module's result.
 * The static create and provideDigitalIdentityPartnerService methods let components either hold
 * the factory or call the module directly.
 */
package com.fenletra.digtalidentity.data.service.digiid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityPartnerService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class DigitalIdentityServiceModule_ProvideDigitalIdentityPartnerServiceFactory implements Factory<DigitalIdentityPartnerService> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * The partner service is configured with ServiceConfigDhp rather than the ServiceConfigDp2 used
   * by the AEM and API service factories, so it reads its settings from a separate configuration
   * binding.
   */
  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public DigitalIdentityServiceModule_ProvideDigitalIdentityPartnerServiceFactory(
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigitalIdentityPartnerService get() {
    return provideDigitalIdentityPartnerService(serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalIdentityServiceModule_ProvideDigitalIdentityPartnerServiceFactory create(
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new DigitalIdentityServiceModule_ProvideDigitalIdentityPartnerServiceFactory(serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DigitalIdentityPartnerService provideDigitalIdentityPartnerService(
      ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
    // The module's result is null-checked, so a null return fails at injection time.
    return Preconditions.checkNotNull(DigitalIdentityServiceModule.INSTANCE.provideDigitalIdentityPartnerService(serviceFactory, environmentConfiguration));
  }
}
