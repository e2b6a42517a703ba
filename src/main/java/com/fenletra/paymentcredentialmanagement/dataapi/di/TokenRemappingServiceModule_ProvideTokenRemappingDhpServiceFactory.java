/*
 * Builds a DhpTokenRemappingService for Dagger by handing a ServiceFactory and a ServiceConfigDhp,
 * each taken from its own provider, to the module's provideTokenRemappingDhpService. get()
 * resolves both providers on every call and then goes through the static helper, which can also be
 * called without a factory instance.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.DhpTokenRemappingService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class TokenRemappingServiceModule_ProvideTokenRemappingDhpServiceFactory implements Factory<DhpTokenRemappingService> {
    private final TokenRemappingServiceModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;
    /**
     * The configuration provider is typed to ServiceConfigDhp, which picks the Dhp variant; the
     * sibling Dp2 factory takes ServiceConfigDp2 instead.
     */
    private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

    public TokenRemappingServiceModule_ProvideTokenRemappingDhpServiceFactory(TokenRemappingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public DhpTokenRemappingService get() {
        // Both dependencies are resolved before the module method runs, so a provider that throws
        // stops construction before the module is reached.
        return provideTokenRemappingDhpService(this.module, this.serviceFactoryProvider.get(), this.environmentConfigurationProvider.get());
    }

    public static TokenRemappingServiceModule_ProvideTokenRemappingDhpServiceFactory create(TokenRemappingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        return new TokenRemappingServiceModule_ProvideTokenRemappingDhpServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static DhpTokenRemappingService provideTokenRemappingDhpService(TokenRemappingServiceModule module, ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
        // A null return from the module makes checkNotNullFromProvides throw rather than letting
        // null reach consumers.
        return Preconditions.checkNotNullFromProvides(module.provideTokenRemappingDhpService(serviceFactory, environmentConfiguration));
    }
}
