/*
 * Supplies the ServiceConfigDhp by passing an Environment from the stored provider to
 * DigitalPlatformModule.providesDhpServiceConfig. The static helper does the module call and
 * rejects null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class DigitalPlatformModule_ProvidesDhpServiceConfigFactory implements Factory<ServiceConfigDhp> {
    private final DigitalPlatformModule module;

    /**
     * Read on each get(). A different Environment returned later leads to a config built from that
     * value.
     */
    private final Provider<Environment> environmentProvider;

    public DigitalPlatformModule_ProvidesDhpServiceConfigFactory(DigitalPlatformModule module,
                                                               Provider<Environment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public ServiceConfigDhp get() {
        // Each call re-reads the Environment and asks the module again. The config is not cached
        // here.
        return providesDhpServiceConfig(module, environmentProvider.get());
    }

    public static DigitalPlatformModule_ProvidesDhpServiceConfigFactory create(DigitalPlatformModule module,
                                                                             Provider<Environment> environmentProvider) {
        return new DigitalPlatformModule_ProvidesDhpServiceConfigFactory(module, environmentProvider);
    }

    public static ServiceConfigDhp providesDhpServiceConfig(DigitalPlatformModule instance, Environment environment) {
        // A null config from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesDhpServiceConfig(environment));
    }
}
