package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.billsense.data.service.BillSenseNotificationSettingsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory that builds a BillSenseNotificationSettingsService from a ServiceFactory and a
 * ServiceConfigDp2 supplied by providers.
 */
public final class DigitalPlatformModule_ProvidesBillSenseNotificationSettingsServiceFactory implements d_2<BillSenseNotificationSettingsService> {
    private final DigitalPlatformModule module;

    private final h_2<ServiceFactory> serviceFactoryProvider;

    private final h_2<ServiceConfigDp2> serviceConfigurationProvider;

    public DigitalPlatformModule_ProvidesBillSenseNotificationSettingsServiceFactory(
            DigitalPlatformModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> serviceConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.serviceConfigurationProvider = serviceConfigurationProvider;
    }

    @Override
    public BillSenseNotificationSettingsService get() {
        // Each get() fetches both dependencies anew, service factory before configuration. Nothing
        // here keeps the result between calls.
        return providesBillSenseNotificationSettingsService(module, serviceFactoryProvider.get(), serviceConfigurationProvider.get());
    }

    /**
     * Static helper with the same arguments as the constructor, which it calls without checks.
     */
    public static DigitalPlatformModule_ProvidesBillSenseNotificationSettingsServiceFactory create(
            DigitalPlatformModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> serviceConfigurationProvider
    ) {
        return new DigitalPlatformModule_ProvidesBillSenseNotificationSettingsServiceFactory(module, serviceFactoryProvider, serviceConfigurationProvider);
    }

    /**
     * The static form lets a caller that already holds the three values skip the providers. The
     * module's return value goes through g_2.f before it reaches the caller.
     */
    public static BillSenseNotificationSettingsService providesBillSenseNotificationSettingsService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 serviceConfiguration
    ) {
        return g_2.f(instance.providesBillSenseNotificationSettingsService(serviceFactory, serviceConfiguration));
    }
}
