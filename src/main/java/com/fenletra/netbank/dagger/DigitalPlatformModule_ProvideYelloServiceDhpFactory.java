/*
 * Supplies YelloServiceDhp objects by forwarding to DigitalPlatformModule.provideYelloServiceDhp.
 * The constructor only stores the module and two providers, and nothing is resolved until get()
 * runs. get() then pulls a ServiceFactory and a ServiceConfigDhp and hands them to the static
 * provideYelloServiceDhp, which calls the module and rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;
import com.fenletra.yello.data.service.YelloServiceDhp;

public final class DigitalPlatformModule_ProvideYelloServiceDhpFactory implements Factory<YelloServiceDhp> {
    private final DigitalPlatformModule module;

    /**
     * Read again on every get() call rather than once at construction, so each service is built
     * from whatever this provider returns at that moment.
     */
    private final Provider<ServiceFactory> serviceFactoryProvider;

    private final Provider<ServiceConfigDhp> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvideYelloServiceDhpFactory(DigitalPlatformModule module,
                                                               Provider<ServiceFactory> serviceFactoryProvider,
                                                               Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public YelloServiceDhp get() {
        // Java evaluates arguments left to right, so the ServiceFactory is fetched before the
        // configuration. No result is kept here, so every call reaches the module method again.
        return provideYelloServiceDhp(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static DigitalPlatformModule_ProvideYelloServiceDhpFactory create(DigitalPlatformModule module,
                                                                            Provider<ServiceFactory> serviceFactoryProvider,
                                                                            Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        return new DigitalPlatformModule_ProvideYelloServiceDhpFactory(
                module,
                serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    public static YelloServiceDhp provideYelloServiceDhp(DigitalPlatformModule instance,
                                                         ServiceFactory serviceFactory,
                                                         ServiceConfigDhp environmentConfiguration) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // neither this method nor get() ever hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideYelloServiceDhp(serviceFactory, environmentConfiguration));
    }
}
