/*
 * Obtains an MBoxService by passing a ServiceFactory and a ServiceConfigDp2 to
 * BusinessModule.provideMBoxService. get resolves both providers, in that order, and routes
 * through the static provide method, which null-checks the module's result.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.mbox.MBoxService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class BusinessModule_ProvideMBoxServiceFactory implements Factory<MBoxService> {
    private final BusinessModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    /**
     * Provides the configuration passed to the module alongside the ServiceFactory; it is read
     * anew on each get, so a change in what this provider returns is picked up by the next service
     * built.
     */
    private final Provider<ServiceConfigDp2> serviceConfigurationProvider;

    public BusinessModule_ProvideMBoxServiceFactory(BusinessModule module,
        Provider<ServiceFactory> serviceFactoryProvider,
        Provider<ServiceConfigDp2> serviceConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.serviceConfigurationProvider = serviceConfigurationProvider;
    }

    @Override
    public MBoxService get() {
        return provideMBoxService(module, serviceFactoryProvider.get(), serviceConfigurationProvider.get());
    }

    public static BusinessModule_ProvideMBoxServiceFactory create(BusinessModule module,
        Provider<ServiceFactory> serviceFactoryProvider,
        Provider<ServiceConfigDp2> serviceConfigurationProvider) {
        return new BusinessModule_ProvideMBoxServiceFactory(module, serviceFactoryProvider, serviceConfigurationProvider);
    }

    public static MBoxService provideMBoxService(BusinessModule instance, ServiceFactory serviceFactory,
        ServiceConfigDp2 serviceConfiguration) {
        // A null service from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideMBoxService(serviceFactory, serviceConfiguration));
    }
}
