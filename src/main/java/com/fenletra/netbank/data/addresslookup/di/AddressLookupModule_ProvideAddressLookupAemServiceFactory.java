/*
 * Dagger factory that supplies an AddressLookupContentService. It hands a ServiceFactory and a
 * ServiceConfigDhpUnAuthenticated to AddressLookupModule.provideAddressLookupAemService. Both
 * dependencies are held as providers and resolved only when get() runs. The module's return value
 * then passes through a null check.
 */
package com.fenletra.netbank.data.addresslookup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.addresslookup.service.AddressLookupContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhpUnAuthenticated;

public final class AddressLookupModule_ProvideAddressLookupAemServiceFactory implements Factory<AddressLookupContentService> {
    private final AddressLookupModule module;

    /**
     * Resolved lazily inside get(), not at construction, so building this factory does not require
     * these dependencies to exist yet.
     */
    private final Provider<ServiceFactory> serviceFactoryProvider;

    private final Provider<ServiceConfigDhpUnAuthenticated> dhpEnvironmentConfigurationProvider;

    public AddressLookupModule_ProvideAddressLookupAemServiceFactory(AddressLookupModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDhpUnAuthenticated> dhpEnvironmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.dhpEnvironmentConfigurationProvider = dhpEnvironmentConfigurationProvider;
    }

    @Override
    public AddressLookupContentService get() {
        // Nothing is cached here: each call fetches fresh inputs from both providers and invokes
        // the module method again.
        return provideAddressLookupAemService(module, serviceFactoryProvider.get(), dhpEnvironmentConfigurationProvider.get());
    }

    public static AddressLookupModule_ProvideAddressLookupAemServiceFactory create(
            AddressLookupModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDhpUnAuthenticated> dhpEnvironmentConfigurationProvider) {
        return new AddressLookupModule_ProvideAddressLookupAemServiceFactory(module, serviceFactoryProvider, dhpEnvironmentConfigurationProvider);
    }

    public static AddressLookupContentService provideAddressLookupAemService(
            AddressLookupModule instance, ServiceFactory serviceFactory,
            ServiceConfigDhpUnAuthenticated dhpEnvironmentConfiguration) {
        // checkNotNullFromProvides throws NullPointerException if the module method returned null,
        // so callers never receive a null service.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressLookupAemService(serviceFactory, dhpEnvironmentConfiguration));
    }
}
