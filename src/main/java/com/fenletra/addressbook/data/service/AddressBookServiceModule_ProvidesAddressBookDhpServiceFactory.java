/*
 * Builds an AddressBookDhpService for Dagger. get() takes a ServiceFactory and a ServiceConfigDhp
 * from its providers and passes them, with the stored module, to the static
 * providesAddressBookDhpService, which calls the module's method. Only the config type differs
 * from the content service factory.
 */
package com.fenletra.addressbook.data.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class AddressBookServiceModule_ProvidesAddressBookDhpServiceFactory implements Factory<AddressBookDhpService> {
  private final AddressBookServiceModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

  public AddressBookServiceModule_ProvidesAddressBookDhpServiceFactory(
      AddressBookServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public AddressBookDhpService get() {
    // Nothing is cached here, so every get() reads both providers and calls the module again.
    return providesAddressBookDhpService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static AddressBookServiceModule_ProvidesAddressBookDhpServiceFactory create(
      AddressBookServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> environmentConfigurationProvider) {
    return new AddressBookServiceModule_ProvidesAddressBookDhpServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static AddressBookDhpService providesAddressBookDhpService(
      AddressBookServiceModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp environmentConfiguration) {
    // A null result from the module becomes a NullPointerException here rather than being returned
    // as the service.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressBookDhpService(serviceFactory, environmentConfiguration));
  }
}
