/*
 * Supplies an MfaContentService to the Dagger object graph. On each get() call it resolves a
 * ServiceFactory and a ServiceConfigDp2 from their providers and hands both to the module's
 * providesContentService. The static create method wires the factory from providers. The static
 * providesContentService lets generated code call the module with ready values, and it does the
 * same null check as get().
 */
package com.fenletra.netbank.data.mfa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.data.mfa.MfaContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class MfaApiModule_ProvidesContentServiceFactory implements Factory<MfaContentService> {
    private final MfaApiModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public MfaApiModule_ProvidesContentServiceFactory(MfaApiModule module,
                                                      Provider<ServiceFactory> serviceFactoryProvider,
                                                      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public MfaContentService get() {
        // The providers are resolved only when get() is called, not at construction, so building
        // this factory does not create a ServiceFactory or a configuration.
        return providesContentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static MfaApiModule_ProvidesContentServiceFactory create(
            MfaApiModule module, Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        return new MfaApiModule_ProvidesContentServiceFactory(
                module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static MfaContentService providesContentService(MfaApiModule instance,
                                                           ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
        // checkNotNullFromProvides throws if the module returns null, so the failure shows at the
        // binding and not later at a call site.
        return Preconditions.checkNotNullFromProvides(instance.providesContentService(serviceFactory, environmentConfiguration));
    }
}
