/*
 * Supplies a ContactsService from a ServiceFactory and a Helix configuration via
 * ServiceModule.provideContactsService. Construction and create only keep references to the module
 * and providers. Each get() resolves both inputs, calls the module and refuses a null result. The
 * static method performs the same checked call for values resolved elsewhere.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.contacts.ContactsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class ServiceModule_ProvideContactsServiceFactory
    implements Factory<ContactsService> {
  private final ServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvideContactsServiceFactory(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ContactsService get() {
    // Arguments are resolved left to right, factory first. An exception from a provider skips the
    // module call, and a null from the module becomes a NullPointerException. Each call builds
    // again, since nothing is cached.
    return Preconditions.checkNotNullFromProvides(
        module.provideContactsService(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideContactsServiceFactory create(
      ServiceModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvideContactsServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideContactsService}. */
  public static ContactsService provideContactsService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // No provider lookup happens here; only the module call and its null check.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsService(serviceFactory, environmentConfiguration));
  }
}
