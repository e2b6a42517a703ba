package com.fenletra.paymentcredentialmanagement.dataapi.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.TokenRemappingService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for the DP2 remapping service; it mirrors the DHP factory but takes a ServiceConfigDp2,
 * so the two differ only in config type.
 */
public final class TokenRemappingServiceModule_ProvideTokenRemappingDp2ServiceFactory implements d_2<TokenRemappingService> {
    private final TokenRemappingServiceModule module;
    private final h_2<ServiceFactory> serviceFactoryProvider;
    private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

    public TokenRemappingServiceModule_ProvideTokenRemappingDp2ServiceFactory(TokenRemappingServiceModule module, h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public TokenRemappingService get() {
        // The service factory and the DP2 config are resolved fresh on each call, in argument
        // order.
        return provideTokenRemappingDp2Service(this.module, this.serviceFactoryProvider.get(), this.environmentConfigurationProvider.get());
    }

    public static TokenRemappingServiceModule_ProvideTokenRemappingDp2ServiceFactory create(TokenRemappingServiceModule module, h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigDp2> environmentConfigurationProvider) {
        return new TokenRemappingServiceModule_ProvideTokenRemappingDp2ServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    /**
     * Typed as TokenRemappingService, not a DP2-specific type, so callers of this binding get the
     * general interface.
     */
    public static TokenRemappingService provideTokenRemappingDp2Service(TokenRemappingServiceModule module, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
        return g_2.f(module.provideTokenRemappingDp2Service(serviceFactory, environmentConfiguration));
    }
}
