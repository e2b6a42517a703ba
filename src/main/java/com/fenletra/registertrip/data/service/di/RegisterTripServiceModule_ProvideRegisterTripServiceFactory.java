package com.fenletra.registertrip.data.service.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.registertrip.data.service.RegisterTripService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

/**
 * Supplies the trip service from the module using ServiceConfigHelix; the insurance service
 * factory takes ServiceConfigDp2 instead, so the two configurations are not interchangeable.
 */
public final class RegisterTripServiceModule_ProvideRegisterTripServiceFactory implements d_2<RegisterTripService> {
    private final RegisterTripServiceModule module;
    private final h_2<ServiceFactory> serviceFactoryProvider;
    private final h_2<ServiceConfigHelix> environmentConfigurationProvider;

    public RegisterTripServiceModule_ProvideRegisterTripServiceFactory(RegisterTripServiceModule module,
            h_2<ServiceFactory> serviceFactoryProvider, h_2<ServiceConfigHelix> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    /**
     * Providers are resolved per call; any sharing of the service depends on how the module and
     * providers are bound.
     */
    @Override
    public RegisterTripService get() {
        return provideRegisterTripService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor for callers holding providers.
     */
    public static RegisterTripServiceModule_ProvideRegisterTripServiceFactory create(RegisterTripServiceModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigHelix> environmentConfigurationProvider) {
        return new RegisterTripServiceModule_ProvideRegisterTripServiceFactory(module, serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    /**
     * The module's result is passed through g_2.f before being returned.
     */
    public static RegisterTripService provideRegisterTripService(RegisterTripServiceModule instance,
            ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
        return g_2.f(instance.provideRegisterTripService(serviceFactory, environmentConfiguration));
    }
}
