/*
 * Supplies ContactDetailsService to Dagger in the same way as the entry-points factory, but with a
 * ServiceConfigDhp configuration. get() resolves the service factory and the configuration from
 * their providers, then hands them with the module to the static provideCustomerDetailsService.
 * That method forwards to the module and rejects a null result through Preconditions.checkNotNull.
 * No service is held between calls, so each get() asks the module anew.
 */
package com.fenletra.profile.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class ContactDetailsServiceModule_ProvideCustomerDetailsServiceFactory implements Factory<ContactDetailsService> {

    private final ContactDetailsServiceModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

    public ContactDetailsServiceModule_ProvideCustomerDetailsServiceFactory(
            ContactDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    /**
     * Same as calling the constructor. The arguments are stored without null checks, so a missing
     * provider only shows up when get() runs.
     */
    public static ContactDetailsServiceModule_ProvideCustomerDetailsServiceFactory create(
            ContactDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        return new ContactDetailsServiceModule_ProvideCustomerDetailsServiceFactory(
                module,
                serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    public static ContactDetailsService provideCustomerDetailsService(
            ContactDetailsServiceModule instance, ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
        return Preconditions.checkNotNull(instance.provideCustomerDetailsService(
                serviceFactory,
                environmentConfiguration));
    }

    @Override
    public ContactDetailsService get() {
        // Resolves both providers on each call, in argument order.
        return provideCustomerDetailsService(module, serviceFactoryProvider.get(),
                environmentConfigurationProvider.get());
    }
}
