/*
 * Dagger factory that obtains the intelligent friction payments service from the data module,
 * using a ServiceFactory and a ServiceConfigDp2 environment configuration. It follows the same
 * path as the content service factory: get() resolves both providers on each call and delegates to
 * the static method. That method invokes the module's instance method and rejects a null result.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.intelligentfrictionpayments.data.service.IntelligentFrictionPaymentsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsServiceFactory implements Factory<IntelligentFrictionPaymentsService> {
    /**
     * Held as an object rather than a provider, since the service comes from an instance method on
     * this module.
     */
    private final IntelligentFrictionsPaymentsDataModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsServiceFactory(
            IntelligentFrictionsPaymentsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public IntelligentFrictionPaymentsService get() {
        // Each call resolves the factory, then the configuration, and builds through the module
        // without caching.
        return provideIntelligentFrictionPaymentsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    /**
     * Keeps references only; no service factory or configuration is resolved at this point.
     */
    public static IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsServiceFactory create(
            IntelligentFrictionsPaymentsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        return new IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static IntelligentFrictionPaymentsService provideIntelligentFrictionPaymentsService(
            IntelligentFrictionsPaymentsDataModule instance, ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration) {
        // A null from the module method becomes a NullPointerException here, so it cannot reach
        // the repository.
        return Preconditions.checkNotNull(instance.provideIntelligentFrictionPaymentsService(serviceFactory, environmentConfiguration));
    }
}
