package com.fenletra.paymentcredentialmanagement.dataapi.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.DhpTokenRemappingService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

/**
 * Factory for the DHP remapping service, built from a ServiceFactory and the DHP environment
 * config.
 */
public final class TokenRemappingServiceModule_ProvideTokenRemappingDhpServiceFactory implements d_2<DhpTokenRemappingService> {
    private final TokenRemappingServiceModule module;
    private final h_2<ServiceFactory> serviceFactoryProvider;
    private final h_2<ServiceConfigDhp> environmentConfigurationProvider;

    public TokenRemappingServiceModule_ProvideTokenRemappingDhpServiceFactory(TokenRemappingServiceModule module, h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDhp> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public DhpTokenRemappingService get() {
        // Both dependencies are fetched again on every get(), so changes in the config provider
        // are seen by later calls.
        return provideTokenRemappingDhpService(this.module, this.serviceFactoryProvider.get(), this.environmentConfigurationProvider.get());
    }

    public static TokenRemappingServiceModule_ProvideTokenRemappingDhpServiceFactory create(TokenRemappingServiceModule module, h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDhp> environmentConfigurationProvider) {
        return new TokenRemappingServiceModule_ProvideTokenRemappingDhpServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    /**
     * Static entry point so callers holding concrete objects can skip the providers; the module's
     * result still passes through g_2.f.
     */
    public static DhpTokenRemappingService provideTokenRemappingDhpService(TokenRemappingServiceModule module, ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
        return g_2.f(module.provideTokenRemappingDhpService(serviceFactory, environmentConfiguration));
    }
}
