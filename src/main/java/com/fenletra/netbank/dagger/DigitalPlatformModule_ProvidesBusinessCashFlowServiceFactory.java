/*
 * Supplies BusinessCashFlowService objects by delegating to
 * DigitalPlatformModule.providesBusinessCashFlowService. A ServiceFactory and a ServiceConfigDp2
 * come from stored providers at the moment get() is called, not earlier. They are then handed to
 * the static helper, which calls the module and rejects a null service.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.data.service.BusinessCashFlowService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvidesBusinessCashFlowServiceFactory implements Factory<BusinessCashFlowService> {
    private final DigitalPlatformModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    /**
     * Provider of the ServiceConfigDp2 passed as the module method's second argument. It is
     * consulted fresh on each get().
     */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvidesBusinessCashFlowServiceFactory(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public BusinessCashFlowService get() {
        // Arguments are evaluated left to right, so serviceFactoryProvider is queried before the
        // configuration provider. Each call repeats the whole delegation.
        return providesBusinessCashFlowService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static DigitalPlatformModule_ProvidesBusinessCashFlowServiceFactory create(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        return new DigitalPlatformModule_ProvidesBusinessCashFlowServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static BusinessCashFlowService providesBusinessCashFlowService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration
    ) {
        // Passing the module's result through checkNotNullFromProvides turns a null into an
        // immediate NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesBusinessCashFlowService(serviceFactory, environmentConfiguration));
    }
}
