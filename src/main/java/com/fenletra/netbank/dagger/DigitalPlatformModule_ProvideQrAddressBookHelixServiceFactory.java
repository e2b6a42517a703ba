package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DigitalPlatformModule.provideQrAddressBookHelixService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideQrAddressBookHelixServiceFactory implements Factory<com.fenletra.qrcardless.data.api.service.QrAddressBookService> {
  private final DigitalPlatformModule module;

  private final Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider;

  private final Provider<com.fenletra.tools.environments.config.ServiceConfigHelix> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideQrAddressBookHelixServiceFactory(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public com.fenletra.qrcardless.data.api.service.QrAddressBookService get() {
    return provideQrAddressBookHelixService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static DigitalPlatformModule_ProvideQrAddressBookHelixServiceFactory create(DigitalPlatformModule module, Provider<com.fenletra.tools.environments.ServiceFactory> serviceFactoryProvider, Provider<com.fenletra.tools.environments.config.ServiceConfigHelix> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideQrAddressBookHelixServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static com.fenletra.qrcardless.data.api.service.QrAddressBookService provideQrAddressBookHelixService(DigitalPlatformModule instance, com.fenletra.tools.environments.ServiceFactory serviceFactory, com.fenletra.tools.environments.config.ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrAddressBookHelixService(serviceFactory, environmentConfiguration));
  }
}
