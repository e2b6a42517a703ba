/*
 * Dagger factory that obtains the intelligent friction payments content service from the data
 * module, built from a ServiceFactory and a ServiceConfigDp2 environment configuration. Each get()
 * call resolves both providers and passes them with the module to the static provide method. That
 * method calls the module's instance method and rejects a null result, so consumers never receive
 * a null service.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.intelligentfrictionpayments.data.service.IntelligentFrictionPaymentsContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsContentServiceFactory implements Factory<IntelligentFrictionPaymentsContentService> {
    /**
     * Module instance whose method creates the content service; held directly because that method
     * is not static.
     */
    private final IntelligentFrictionsPaymentsDataModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    /**
     * Supplies the ServiceConfigDp2 value that the module method receives as its environment
     * configuration.
     */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsContentServiceFactory(
            IntelligentFrictionsPaymentsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public IntelligentFrictionPaymentsContentService get() {
        // Resolves the service factory before the configuration on every call; nothing is memoized
        // here.
        return provideIntelligentFrictionPaymentsContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    /**
     * Stores the module and providers only; the content service is not built until get() runs.
     */
    public static IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsContentServiceFactory create(
            IntelligentFrictionsPaymentsDataModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        return new IntelligentFrictionsPaymentsDataModule_ProvideIntelligentFrictionPaymentsContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static IntelligentFrictionPaymentsContentService provideIntelligentFrictionPaymentsContentService(
            IntelligentFrictionsPaymentsDataModule instance, ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration) {
        // Throws NullPointerException if the module returns null instead of letting null into the
        // graph.
        return Preconditions.checkNotNull(instance.provideIntelligentFrictionPaymentsContentService(serviceFactory, environmentConfiguration));
    }
}
