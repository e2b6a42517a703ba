/*
 * Supplies BusinessCashFlowSettingsService objects by delegating to
 * DigitalPlatformModule.providesBusinessCashFlowSettingsService. It has the same shape as the
 * BusinessCashFlowService factory: the module and two providers are stored, and get() resolves a
 * ServiceFactory and a ServiceConfigDp2. It then routes them through a static helper that enforces
 * a non-null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.data.service.BusinessCashFlowSettingsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvidesBusinessCashFlowSettingsServiceFactory implements Factory<BusinessCashFlowSettingsService> {
    private final DigitalPlatformModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    /**
     * Lazily supplies the ServiceConfigDp2. No value is captured at construction time.
     */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvidesBusinessCashFlowSettingsServiceFactory(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public BusinessCashFlowSettingsService get() {
        // Re-resolves both dependencies and re-invokes the module each time. This class keeps no
        // instance between calls.
        return providesBusinessCashFlowSettingsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static DigitalPlatformModule_ProvidesBusinessCashFlowSettingsServiceFactory create(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        // Static shortcut for the constructor. The module and providers are stored exactly as
        // given.
        return new DigitalPlatformModule_ProvidesBusinessCashFlowSettingsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static BusinessCashFlowSettingsService providesBusinessCashFlowSettingsService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration
    ) {
        // A null from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providesBusinessCashFlowSettingsService(serviceFactory, environmentConfiguration));
    }
}
