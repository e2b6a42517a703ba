/*
 * Supplies the ServiceConfigDp2Cache via DigitalPlatformModule.providesDp2ServiceConfigWithCache.
 * It reads an Environment from its provider when get() is called and passes it, through a
 * null-checking static helper, to the module.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDp2Cache;

public final class DigitalPlatformModule_ProvidesDp2ServiceConfigWithCacheFactory implements Factory<ServiceConfigDp2Cache> {
    private final DigitalPlatformModule module;

    /**
     * Queried each time get() runs. It supplies the only argument the module method takes.
     */
    private final Provider<Environment> environmentProvider;

    public DigitalPlatformModule_ProvidesDp2ServiceConfigWithCacheFactory(
            DigitalPlatformModule module,
            Provider<Environment> environmentProvider
    ) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public ServiceConfigDp2Cache get() {
        // Re-resolves the Environment and re-invokes the module on every call.
        return providesDp2ServiceConfigWithCache(module, environmentProvider.get());
    }

    public static DigitalPlatformModule_ProvidesDp2ServiceConfigWithCacheFactory create(
            DigitalPlatformModule module,
            Provider<Environment> environmentProvider
    ) {
        // Static form of the constructor. It stores arguments without validating them.
        return new DigitalPlatformModule_ProvidesDp2ServiceConfigWithCacheFactory(module, environmentProvider);
    }

    public static ServiceConfigDp2Cache providesDp2ServiceConfigWithCache(
            DigitalPlatformModule instance,
            Environment environment
    ) {
        // A null return from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providesDp2ServiceConfigWithCache(environment));
    }
}
