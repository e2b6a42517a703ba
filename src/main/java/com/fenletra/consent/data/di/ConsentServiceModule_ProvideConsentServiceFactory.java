/*
 * Produces a ConsentService by taking a ServiceFactory and a ServiceConfigDhp from their providers
 * and handing both to ConsentServiceModule.INSTANCE.provideConsentService. The result passes
 * through Preconditions.checkNotNull, so a null from the module fails here with a
 * NullPointerException at injection time and does not surface later in the code that uses the
 * service. Both providers are resolved only when get() runs, once per call.
 */
package com.fenletra.consent.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.consent.data.service.ConsentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class ConsentServiceModule_ProvideConsentServiceFactory implements Factory<ConsentService> {
    private final Provider<ServiceFactory> serviceFactoryProvider;

    private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

    public ConsentServiceModule_ProvideConsentServiceFactory(
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    public static ConsentServiceModule_ProvideConsentServiceFactory create(
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        return new ConsentServiceModule_ProvideConsentServiceFactory(serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    /**
     * Builds the service without providers, and the null check applies here too, so callers get
     * either a non-null ConsentService or an exception.
     */
    public static ConsentService provideConsentService(ServiceFactory serviceFactory,
            ServiceConfigDhp environmentConfiguration) {
        return Preconditions.checkNotNull(ConsentServiceModule.INSTANCE.provideConsentService(serviceFactory, environmentConfiguration));
    }

    @Override
    public ConsentService get() {
        return provideConsentService(serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }
}
