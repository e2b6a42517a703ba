/*
 * Supplies the ServiceConfigDhpCache through
 * DigitalPlatformModule.providesDhpServiceConfigWithCache. An Environment is resolved when get()
 * runs, and the module result is checked for null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDhpCache;

public final class DigitalPlatformModule_ProvidesDhpServiceConfigWithCacheFactory implements Factory<ServiceConfigDhpCache> {
    private final DigitalPlatformModule module;

    /**
     * Queried on each get() for the Environment handed to the module.
     */
    private final Provider<Environment> environmentProvider;

    public DigitalPlatformModule_ProvidesDhpServiceConfigWithCacheFactory(
            DigitalPlatformModule module,
            Provider<Environment> environmentProvider
    ) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public ServiceConfigDhpCache get() {
        // Delegates afresh per call, so repeated get() calls each invoke the module method.
        return providesDhpServiceConfigWithCache(module, environmentProvider.get());
    }

    public static DigitalPlatformModule_ProvidesDhpServiceConfigWithCacheFactory create(
            DigitalPlatformModule module,
            Provider<Environment> environmentProvider
    ) {
        // Same as calling the constructor. Arguments are stored without checks.
        return new DigitalPlatformModule_ProvidesDhpServiceConfigWithCacheFactory(module, environmentProvider);
    }

    public static ServiceConfigDhpCache providesDhpServiceConfigWithCache(
            DigitalPlatformModule instance,
            Environment environment
    ) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesDhpServiceConfigWithCache(environment));
    }
}
