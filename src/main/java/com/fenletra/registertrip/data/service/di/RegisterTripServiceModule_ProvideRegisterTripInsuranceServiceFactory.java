/*
 * Supplies RegisterTripInsuranceService for Dagger by delegating to
 * RegisterTripServiceModule.provideRegisterTripInsuranceService, configured with a ServiceFactory
 * and a ServiceConfigDp2. get() resolves both providers at call time and forwards them with the
 * stored module to the static method. That method throws a NullPointerException through
 * checkNotNullFromProvides if the module returns null. Construction through create or the
 * constructor only stores references.
 */
package com.fenletra.registertrip.data.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.registertrip.data.service.RegisterTripInsuranceService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class RegisterTripServiceModule_ProvideRegisterTripInsuranceServiceFactory implements Factory<RegisterTripInsuranceService> {
    private final RegisterTripServiceModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;
    /**
     * Typed to ServiceConfigDp2, unlike the ServiceConfigHelix used for RegisterTripService, so
     * the two services are built from separate configuration types.
     */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public RegisterTripServiceModule_ProvideRegisterTripInsuranceServiceFactory(RegisterTripServiceModule module,
            Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public RegisterTripInsuranceService get() {
        // The service factory is resolved before the configuration, matching the module method's
        // parameter order.
        return provideRegisterTripInsuranceService(module, serviceFactoryProvider.get(),
                environmentConfigurationProvider.get());
    }

    public static RegisterTripServiceModule_ProvideRegisterTripInsuranceServiceFactory create(
            RegisterTripServiceModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        return new RegisterTripServiceModule_ProvideRegisterTripInsuranceServiceFactory(module, serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    public static RegisterTripInsuranceService provideRegisterTripInsuranceService(RegisterTripServiceModule instance,
            ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
        // The module method does the actual service creation; this wrapper only adds the non-null
        // guarantee.
        return Preconditions.checkNotNullFromProvides(instance.provideRegisterTripInsuranceService(serviceFactory,
                environmentConfiguration));
    }
}
