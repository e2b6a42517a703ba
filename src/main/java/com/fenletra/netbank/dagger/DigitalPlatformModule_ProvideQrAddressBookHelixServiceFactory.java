/*
 * Supplies a QrAddressBookService by calling the module's provideQrAddressBookHelixService with a
 * ServiceFactory and a ServiceConfigHelix from their providers. It takes the ServiceConfigHelix
 * type rather than ServiceConfigDp2, so a binding for that type has to exist before this factory
 * can be wired.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.qrcardless.data.api.service.QrAddressBookService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Factory for DigitalPlatformModule.provideQrAddressBookHelixService, as the generated component calls it.
 */
public final class DigitalPlatformModule_ProvideQrAddressBookHelixServiceFactory implements Factory<QrAddressBookService> {
  private final DigitalPlatformModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Typed as ServiceConfigHelix, so a ServiceConfigDp2 provider cannot be passed in its place.
   */
  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public DigitalPlatformModule_ProvideQrAddressBookHelixServiceFactory(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Resolves the factory, then the Helix configuration, and delegates; nothing is cached.
   */
  @Override
  public QrAddressBookService get() {
    return provideQrAddressBookHelixService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  /**
   * Static alternative to the constructor; the providers are not resolved here.
   */
  public static DigitalPlatformModule_ProvideQrAddressBookHelixServiceFactory create(DigitalPlatformModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new DigitalPlatformModule_ProvideQrAddressBookHelixServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException.
   */
  public static QrAddressBookService provideQrAddressBookHelixService(DigitalPlatformModule instance, ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrAddressBookHelixService(serviceFactory, environmentConfiguration));
  }
}
