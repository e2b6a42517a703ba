/*
 * Builds a TokenRemappingService for Dagger by handing a ServiceFactory and a ServiceConfigDp2,
 * each taken from its own provider, to the module's provideTokenRemappingDp2Service. get()
 * resolves both providers on every call and then goes through the static helper, which can also be
 * called without a factory instance.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.TokenRemappingService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class TokenRemappingServiceModule_ProvideTokenRemappingDp2ServiceFactory implements Factory<TokenRemappingService> {
    private final TokenRemappingServiceModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;
    /**
     * The configuration provider is typed to ServiceConfigDp2, which picks the Dp2 variant; the
     * sibling Dhp factory takes ServiceConfigDhp instead.
     */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public TokenRemappingServiceModule_ProvideTokenRemappingDp2ServiceFactory(TokenRemappingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public TokenRemappingService get() {
        // Both dependencies are resolved before the module method runs, so a provider that throws
        // stops construction before the module is reached.
        return provideTokenRemappingDp2Service(this.module, this.serviceFactoryProvider.get(), this.environmentConfigurationProvider.get());
    }

    public static TokenRemappingServiceModule_ProvideTokenRemappingDp2ServiceFactory create(TokenRemappingServiceModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        return new TokenRemappingServiceModule_ProvideTokenRemappingDp2ServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    /**
     * Unlike the Dhp factory, this one returns the general TokenRemappingService type, so
     * consumers see only that type.
     */
    public static TokenRemappingService provideTokenRemappingDp2Service(TokenRemappingServiceModule module, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
        return Preconditions.checkNotNullFromProvides(module.provideTokenRemappingDp2Service(serviceFactory, environmentConfiguration));
    }
}
