package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.businesscashflow.data.service.BusinessCashFlowSettingsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory that builds a BusinessCashFlowSettingsService. It is kept apart from the cash flow
 * service factory even though both take the same dependency types.
 */
public final class DigitalPlatformModule_ProvidesBusinessCashFlowSettingsServiceFactory implements d_2<BusinessCashFlowSettingsService> {
    private final DigitalPlatformModule module;

    private final h_2<ServiceFactory> serviceFactoryProvider;

    private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvidesBusinessCashFlowSettingsServiceFactory(
            DigitalPlatformModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public BusinessCashFlowSettingsService get() {
        // A fresh lookup from both providers on each call, with the service factory fetched first.
        // The built service is not kept here.
        return providesBusinessCashFlowSettingsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    /**
     * Static helper that only passes its arguments to the constructor.
     */
    public static DigitalPlatformModule_ProvidesBusinessCashFlowSettingsServiceFactory create(
            DigitalPlatformModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        return new DigitalPlatformModule_ProvidesBusinessCashFlowSettingsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    /**
     * The static form does not touch the providers. The module's result goes through g_2.f before
     * it is returned.
     */
    public static BusinessCashFlowSettingsService providesBusinessCashFlowSettingsService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration
    ) {
        return g_2.f(instance.providesBusinessCashFlowSettingsService(serviceFactory, environmentConfiguration));
    }
}
