package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;
import com.fenletra.yello.data.service.YelloService;

/**
 * Factory that builds a YelloService from the ServiceConfigDp2 configuration. The DHP variant
 * above uses ServiceConfigDhp instead, so the two must not be swapped.
 */
public final class DigitalPlatformModule_ProvideYelloServiceFactory implements d_2<YelloService> {
    private final DigitalPlatformModule module;

    private final h_2<ServiceFactory> serviceFactoryProvider;

    private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvideYelloServiceFactory(DigitalPlatformModule module,
                                                            h_2<ServiceFactory> serviceFactoryProvider,
                                                            h_2<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public YelloService get() {
        // Both providers are queried again on each call, the service factory first. This class
        // keeps no result, so repeated calls reach the module each time.
        return provideYelloService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    /**
     * Static helper that only forwards its three arguments to the constructor.
     */
    public static DigitalPlatformModule_ProvideYelloServiceFactory create(DigitalPlatformModule module,
                                                                         h_2<ServiceFactory> serviceFactoryProvider,
                                                                         h_2<ServiceConfigDp2> environmentConfigurationProvider) {
        return new DigitalPlatformModule_ProvideYelloServiceFactory(
                module,
                serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    /**
     * The result of instance.provideYelloService goes through g_2.f, and the caller gets that
     * output rather than the raw module value.
     */
    public static YelloService provideYelloService(DigitalPlatformModule instance,
                                                   ServiceFactory serviceFactory,
                                                   ServiceConfigDp2 environmentConfiguration) {
        return g_2.f(instance.provideYelloService(serviceFactory, environmentConfiguration));
    }
}
