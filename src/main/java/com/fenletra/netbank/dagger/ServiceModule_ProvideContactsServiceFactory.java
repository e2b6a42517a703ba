package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.helix.services.contacts.ContactsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Builds ContactsService from the ServiceFactory and the Helix configuration.
 */
public final class ServiceModule_ProvideContactsServiceFactory
    implements d_2<ContactsService> {
  private final ServiceModule module;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigHelix> environmentConfigurationProvider;

  public ServiceModule_ProvideContactsServiceFactory(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public ContactsService get() {
    // Each get() resolves both providers again and calls the module, with no caching in this
    // class.
    return g_2.f(
        module.provideContactsService(
            serviceFactoryProvider.get(), environmentConfigurationProvider.get()));
  }

  public static ServiceModule_ProvideContactsServiceFactory create(
      ServiceModule module,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigHelix> environmentConfigurationProvider) {
    return new ServiceModule_ProvideContactsServiceFactory(
        module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  /** Proxies {@link ServiceModule#provideContactsService}. */
  public static ContactsService provideContactsService(
      ServiceModule instance,
      ServiceFactory serviceFactory,
      ServiceConfigHelix environmentConfiguration) {
    // Forwards the given values in the same order as get().
    return g_2.f(instance.provideContactsService(serviceFactory, environmentConfiguration));
  }
}
