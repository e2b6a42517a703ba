/*
 * Supplies ContactDetailsEntryPointsService to Dagger. get() resolves a ServiceFactory and a
 * ServiceConfigDp2 from their providers, then passes them with the held module to the static
 * provide method, which calls the module method of the same name. That static method wraps the
 * module's result in Preconditions.checkNotNull, so a null from the module fails at injection
 * rather than later in a caller. Nothing is cached here, and each get() call reaches the module
 * again.
 */
package com.fenletra.profile.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ContactDetailsServiceModule_ProvideCustomerDetailsEntryPointsServiceFactory implements Factory<ContactDetailsEntryPointsService> {

    private final ContactDetailsServiceModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public ContactDetailsServiceModule_ProvideCustomerDetailsEntryPointsServiceFactory(
            ContactDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    public static ContactDetailsServiceModule_ProvideCustomerDetailsEntryPointsServiceFactory create(
            ContactDetailsServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        return new ContactDetailsServiceModule_ProvideCustomerDetailsEntryPointsServiceFactory(
                module,
                serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    public static ContactDetailsEntryPointsService provideCustomerDetailsEntryPointsService(
            ContactDetailsServiceModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
        // Throws at once if the module returns null; a non-null service passes through unchanged.
        return Preconditions.checkNotNull(instance.provideCustomerDetailsEntryPointsService(
                serviceFactory,
                environmentConfiguration));
    }

    @Override
    public ContactDetailsEntryPointsService get() {
        // Providers are resolved on every call, the service factory first and then the
        // configuration.
        return provideCustomerDetailsEntryPointsService(module, serviceFactoryProvider.get(),
                environmentConfigurationProvider.get());
    }
}
