package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.businesscashflow.data.service.BusinessCashFlowService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory that builds a BusinessCashFlowService from the ServiceConfigDp2 configuration.
 */
public final class DigitalPlatformModule_ProvidesBusinessCashFlowServiceFactory implements d_2<BusinessCashFlowService> {
    private final DigitalPlatformModule module;

    private final h_2<ServiceFactory> serviceFactoryProvider;

    private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvidesBusinessCashFlowServiceFactory(
            DigitalPlatformModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public BusinessCashFlowService get() {
        // Both providers are read on every call, in argument order, and the result is not stored
        // in this class.
        return providesBusinessCashFlowService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    /**
     * Static helper that forwards straight to the constructor.
     */
    public static DigitalPlatformModule_ProvidesBusinessCashFlowServiceFactory create(
            DigitalPlatformModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        return new DigitalPlatformModule_ProvidesBusinessCashFlowServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    /**
     * The value from instance.providesBusinessCashFlowService is passed through g_2.f, and that
     * output is what the caller receives.
     */
    public static BusinessCashFlowService providesBusinessCashFlowService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration
    ) {
        return g_2.f(instance.providesBusinessCashFlowService(serviceFactory, environmentConfiguration));
    }
}
