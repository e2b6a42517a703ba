/*
 * Supplies RegisterTripService for Dagger by calling
 * RegisterTripServiceModule.provideRegisterTripService with a ServiceFactory and a
 * ServiceConfigHelix. The constructor and create just hold the module and the providers. get()
 * resolves both providers at call time and routes them through the static
 * provideRegisterTripService, which rejects a null module result with a NullPointerException via
 * checkNotNullFromProvides.
 */
package com.fenletra.registertrip.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.registertrip.data.service.RegisterTripService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class RegisterTripServiceModule_ProvideRegisterTripServiceFactory implements Factory<RegisterTripService> {
    private final RegisterTripServiceModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;
    /**
     * Typed to ServiceConfigHelix, so this service is configured separately from the insurance
     * service, which takes ServiceConfigDp2.
     */
    private final Provider<ServiceConfigHelix> environmentConfigurationProvider;

    public RegisterTripServiceModule_ProvideRegisterTripServiceFactory(RegisterTripServiceModule module,
            Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigHelix> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public RegisterTripService get() {
        // Nothing is cached here: every get() resolves both providers and invokes the module
        // method again.
        return provideRegisterTripService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static RegisterTripServiceModule_ProvideRegisterTripServiceFactory create(RegisterTripServiceModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigHelix> environmentConfigurationProvider) {
        return new RegisterTripServiceModule_ProvideRegisterTripServiceFactory(module, serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    public static RegisterTripService provideRegisterTripService(RegisterTripServiceModule instance,
            ServiceFactory serviceFactory, ServiceConfigHelix environmentConfiguration) {
        // Throws NullPointerException when the module returns null instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(instance.provideRegisterTripService(serviceFactory, environmentConfiguration));
    }
}
