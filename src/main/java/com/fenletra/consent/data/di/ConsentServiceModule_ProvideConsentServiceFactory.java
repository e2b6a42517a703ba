package com.fenletra.consent.data.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.consent.data.service.ConsentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

/**
 * Supplies ConsentService, configured from ServiceConfigDhp through the shared ServiceFactory.
 */
public final class ConsentServiceModule_ProvideConsentServiceFactory implements Factory<ConsentService> {
    private final Provider2<ServiceFactory> serviceFactoryProvider;

    private final Provider2<ServiceConfigDhp> environmentConfigurationProvider;

    public ConsentServiceModule_ProvideConsentServiceFactory(
            Provider2<ServiceFactory> serviceFactoryProvider,
            Provider2<ServiceConfigDhp> environmentConfigurationProvider) {
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    public static ConsentServiceModule_ProvideConsentServiceFactory create(
            Provider2<ServiceFactory> serviceFactoryProvider,
            Provider2<ServiceConfigDhp> environmentConfigurationProvider) {
        return new ConsentServiceModule_ProvideConsentServiceFactory(serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    /**
     * Delegates to the module singleton; checkNotNull turns a null result into an immediate
     * failure rather than passing null on.
     */
    public static ConsentService provideConsentService(ServiceFactory serviceFactory,
            ServiceConfigDhp environmentConfiguration) {
        return Preconditions.checkNotNull(ConsentServiceModule.INSTANCE.provideConsentService(serviceFactory, environmentConfiguration));
    }

    @Override
    public ConsentService get() {
        // Both providers are resolved on every call, so whether the service is shared depends on
        // ConsentServiceModule and the providers.
        return provideConsentService(serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }
}
