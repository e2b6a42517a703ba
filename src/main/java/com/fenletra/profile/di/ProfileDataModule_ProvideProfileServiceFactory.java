/*
 * Supplies ProfileService to Dagger by asking ProfileDataModule.provideProfileService to build it
 * from a ServiceFactory and a ServiceConfigDp2 configuration. get resolves both providers on each
 * call and passes them, with the held module, to the static provideProfileService. create only
 * wraps its arguments in a new factory.
 */
package com.fenletra.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.profile.service.ProfileService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class ProfileDataModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
    private final ProfileDataModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public ProfileDataModule_ProvideProfileServiceFactory(ProfileDataModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public ProfileService get() {
        // The module decides whether repeated calls share a service; this factory adds no caching.
        return provideProfileService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static ProfileDataModule_ProvideProfileServiceFactory create(ProfileDataModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        return new ProfileDataModule_ProvideProfileServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static ProfileService provideProfileService(ProfileDataModule instance,
            ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null,
        // surfacing a missing service at injection time.
        return Preconditions.checkNotNullFromProvides(instance.provideProfileService(serviceFactory, environmentConfiguration));
    }
}
