/*
 * Builds an AddressBookContentService for Dagger. get() takes a ServiceFactory and a
 * ServiceConfigDp2 from its two providers and hands them, with the stored module, to the static
 * providesAddressBookContentService, which calls the module's own method. create() is the static
 * constructor for wiring code, and the module and providers stay fixed after construction.
 */
package com.fenletra.addressbook.data.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class AddressBookServiceModule_ProvidesAddressBookContentServiceFactory implements Factory<AddressBookContentService> {
  private final AddressBookServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public AddressBookServiceModule_ProvidesAddressBookContentServiceFactory(
      AddressBookServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public AddressBookContentService get() {
    // Both providers are read on every get() and the result is not kept, so each call runs the
    // module method again.
    return providesAddressBookContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AddressBookServiceModule_ProvidesAddressBookContentServiceFactory create(
      AddressBookServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new AddressBookServiceModule_ProvidesAddressBookContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static AddressBookContentService providesAddressBookContentService(
      AddressBookServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null service from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressBookContentService(serviceFactory, environmentConfiguration));
  }
}
