/*
 * Creates a ContentService by passing a ServiceFactory and a ServiceConfigDp2 configuration to
 * ConsentServiceModule.INSTANCE.provideKitContentService. It follows the same pattern as the
 * consent-service factory but takes the Dp2 configuration type, not Dhp, so the two services are
 * built from different configuration objects.
 */
package com.fenletra.consent.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.consent.data.service.ContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ConsentServiceModule_ProvideKitContentServiceFactory implements Factory<ContentService> {
    private final Provider<ServiceFactory> serviceFactoryProvider;

    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public ConsentServiceModule_ProvideKitContentServiceFactory(
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    public static ConsentServiceModule_ProvideKitContentServiceFactory create(
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        return new ConsentServiceModule_ProvideKitContentServiceFactory(serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    /**
     * Calls the module method and rejects a null result through Preconditions.checkNotNull, which
     * throws a NullPointerException. get() routes through here after fetching both dependencies
     * from their providers on every call.
     */
    public static ContentService provideKitContentService(ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration) {
        return Preconditions.checkNotNull(ConsentServiceModule.INSTANCE.provideKitContentService(serviceFactory, environmentConfiguration));
    }

    @Override
    public ContentService get() {
        return provideKitContentService(serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }
}
