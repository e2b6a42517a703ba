/*
 * Supplies ChangeCategoryService objects by calling
 * DigitalPlatformModule.providesChangeCategoryService. The module and providers for a
 * ServiceFactory and a ServiceConfigDp2 are held until get() is invoked. At that point both values
 * are resolved and sent through a static helper that calls the module and guards against null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.data.api.recategorisation.ChangeCategoryService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvidesChangeCategoryServiceFactory implements Factory<ChangeCategoryService> {
    private final DigitalPlatformModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    /**
     * Provides the ServiceConfigDp2 argument. It is queried each time a ChangeCategoryService is
     * requested.
     */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvidesChangeCategoryServiceFactory(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public ChangeCategoryService get() {
        // The ServiceFactory is resolved first, then the configuration. The resulting service is
        // returned without being stored here.
        return providesChangeCategoryService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static DigitalPlatformModule_ProvidesChangeCategoryServiceFactory create(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        // Static equivalent of the constructor. It only stores the arguments.
        return new DigitalPlatformModule_ProvidesChangeCategoryServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static ChangeCategoryService providesChangeCategoryService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration
    ) {
        // Can be called directly with resolved values. Either way, a null from the module is
        // turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesChangeCategoryService(serviceFactory, environmentConfiguration));
    }
}
