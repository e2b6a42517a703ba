/*
 * Supplies CardLimitsService objects through DigitalPlatformModule.providesCardLimitService. get()
 * asks the stored providers for a ServiceFactory and a ServiceConfigDp2, then passes them with the
 * module to a static helper. That helper makes the module call and fails fast on null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.cardslimits.CardLimitsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvidesCardLimitServiceFactory implements Factory<CardLimitsService> {
    private final DigitalPlatformModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    /**
     * Source of the ServiceConfigDp2 for the card limits service. It is read once per get().
     */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvidesCardLimitServiceFactory(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public CardLimitsService get() {
        // Left-to-right argument evaluation fetches the ServiceFactory before the configuration.
        // Nothing is cached, so repeated calls reach the module again.
        return providesCardLimitService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static DigitalPlatformModule_ProvidesCardLimitServiceFactory create(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        // No checks are made here. Any null module or provider goes unnoticed until get() runs.
        return new DigitalPlatformModule_ProvidesCardLimitServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static CardLimitsService providesCardLimitService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration
    ) {
        // Wraps the module result in checkNotNullFromProvides, so a null service surfaces as a
        // NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.providesCardLimitService(serviceFactory, environmentConfiguration));
    }
}
