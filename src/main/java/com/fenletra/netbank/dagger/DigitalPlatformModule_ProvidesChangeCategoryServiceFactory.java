package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.moneymanagement.cashflow.data.api.recategorisation.ChangeCategoryService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory that builds a ChangeCategoryService from a ServiceFactory and a ServiceConfigDp2.
 */
public final class DigitalPlatformModule_ProvidesChangeCategoryServiceFactory implements d_2<ChangeCategoryService> {
    private final DigitalPlatformModule module;

    private final h_2<ServiceFactory> serviceFactoryProvider;

    private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvidesChangeCategoryServiceFactory(
            DigitalPlatformModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public ChangeCategoryService get() {
        // Dependencies are fetched anew on each call, service factory before configuration.
        // Nothing is kept between calls.
        return providesChangeCategoryService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    /**
     * Static helper that forwards its three arguments to the constructor.
     */
    public static DigitalPlatformModule_ProvidesChangeCategoryServiceFactory create(
            DigitalPlatformModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        return new DigitalPlatformModule_ProvidesChangeCategoryServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    /**
     * The static path needs no factory instance. The result of
     * instance.providesChangeCategoryService goes through g_2.f before it is returned.
     */
    public static ChangeCategoryService providesChangeCategoryService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration
    ) {
        return g_2.f(instance.providesChangeCategoryService(serviceFactory, environmentConfiguration));
    }
}
