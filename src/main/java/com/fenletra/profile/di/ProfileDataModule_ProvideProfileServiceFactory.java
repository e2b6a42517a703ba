package com.fenletra.profile.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.profile.service.ProfileService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Builds the profile service from a service factory and the environment configuration.
 */
public final class ProfileDataModule_ProvideProfileServiceFactory implements d_2<ProfileService> {
    private final ProfileDataModule module;

    private final h_2<ServiceFactory> serviceFactoryProvider;

    private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

    public ProfileDataModule_ProvideProfileServiceFactory(ProfileDataModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public ProfileService get() {
        // The configuration is taken at each get call, not when the factory is built.
        return provideProfileService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static ProfileDataModule_ProvideProfileServiceFactory create(ProfileDataModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> environmentConfigurationProvider) {
        return new ProfileDataModule_ProvideProfileServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    /**
     * The module's result passes through g_2.f before it reaches callers.
     */
    public static ProfileService provideProfileService(ProfileDataModule instance,
            ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
        return g_2.f(instance.provideProfileService(serviceFactory, environmentConfiguration));
    }
}
