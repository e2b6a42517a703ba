/*
 * Supplies the ServiceConfigDp2Sse by delegating to
 * DigitalPlatformModule.providesDp2SSEServiceConfig. It resolves an Environment from its provider
 * at get() time and hands it to the static helper, which calls the module and guards against null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDp2Sse;

public final class DigitalPlatformModule_ProvidesDp2SSEServiceConfigFactory implements Factory<ServiceConfigDp2Sse> {
    private final DigitalPlatformModule module;

    /**
     * Resolved lazily. Nothing is read at construction.
     */
    private final Provider<Environment> environmentProvider;

    public DigitalPlatformModule_ProvidesDp2SSEServiceConfigFactory(DigitalPlatformModule module,
                                                               Provider<Environment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public ServiceConfigDp2Sse get() {
        // Each call re-reads the Environment and re-invokes the module. The result is not stored.
        return providesDp2SSEServiceConfig(module, environmentProvider.get());
    }

    public static DigitalPlatformModule_ProvidesDp2SSEServiceConfigFactory create(DigitalPlatformModule module,
                                                                             Provider<Environment> environmentProvider) {
        return new DigitalPlatformModule_ProvidesDp2SSEServiceConfigFactory(module, environmentProvider);
    }

    public static ServiceConfigDp2Sse providesDp2SSEServiceConfig(DigitalPlatformModule instance, Environment environment) {
        // Usable directly with a resolved Environment. A null from the module surfaces here as a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesDp2SSEServiceConfig(environment));
    }
}
