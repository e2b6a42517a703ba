/*
 * Dagger factory that obtains a DigitalIdentityAemService from the singleton
 * DigitalIdentityServiceModule.INSTANCE. It passes in a ServiceFactory and a ServiceConfigDp2
 * configuration, both fetched from providers on every get(). Because the module is reached through
 * INSTANCE, no module field is stored, unlike the cache factory.
 */
package com.fenletra.digtalidentity.data.service.digiid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityAemService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalIdentityServiceModule_ProvideDigitalIdentityAemServiceFactory implements Factory<DigitalIdentityAemService> {
  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This binding uses the same Dp2 configuration type as the plain DigitalIdentityService factory,
   * while the partner service uses ServiceConfigDhp.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public DigitalIdentityServiceModule_ProvideDigitalIdentityAemServiceFactory(
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public DigitalIdentityAemService get() {
    return provideDigitalIdentityAemService(serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalIdentityServiceModule_ProvideDigitalIdentityAemServiceFactory create(
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new DigitalIdentityServiceModule_ProvideDigitalIdentityAemServiceFactory(serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static DigitalIdentityAemService provideDigitalIdentityAemService(
      ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
    // checkNotNull makes a null from the module method throw immediately instead of reaching
    // injected code.
    return Preconditions.checkNotNull(DigitalIdentityServiceModule.INSTANCE.provideDigitalIdentityAemService(serviceFactory, environmentConfiguration));
  }
}
