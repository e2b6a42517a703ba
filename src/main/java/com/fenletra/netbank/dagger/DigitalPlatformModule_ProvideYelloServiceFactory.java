/*
 * Supplies YelloService objects by forwarding to DigitalPlatformModule.provideYelloService, using
 * a ServiceConfigDp2 configuration instead of the ServiceConfigDhp used by the Dhp variant. The
 * instance holds the module and two providers. get() resolves both providers and passes the values
 * through the static provideYelloService, which is where the null check happens.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;
import com.fenletra.yello.data.service.YelloService;

public final class DigitalPlatformModule_ProvideYelloServiceFactory implements Factory<YelloService> {
    private final DigitalPlatformModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    /**
     * Must yield a ServiceConfigDp2. Like the factory provider, it is queried lazily on each
     * get(), never in the constructor.
     */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvideYelloServiceFactory(DigitalPlatformModule module,
                                                            Provider<ServiceFactory> serviceFactoryProvider,
                                                            Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public YelloService get() {
        // Builds a fresh set of inputs per call. The ServiceFactory is resolved first, then the
        // configuration, and neither value is stored.
        return provideYelloService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static DigitalPlatformModule_ProvideYelloServiceFactory create(DigitalPlatformModule module,
                                                                         Provider<ServiceFactory> serviceFactoryProvider,
                                                                         Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        return new DigitalPlatformModule_ProvideYelloServiceFactory(
                module,
                serviceFactoryProvider,
                environmentConfigurationProvider);
    }

    /**
     * Static so that callers holding already-resolved arguments can build the service without
     * wrapping them in providers. It shares the same null check as get().
     */
    public static YelloService provideYelloService(DigitalPlatformModule instance,
                                                   ServiceFactory serviceFactory,
                                                   ServiceConfigDp2 environmentConfiguration) {
        // A null return from the module becomes a NullPointerException here instead of reaching
        // the code that injected YelloService.
        return Preconditions.checkNotNullFromProvides(instance.provideYelloService(serviceFactory, environmentConfiguration));
    }
}
