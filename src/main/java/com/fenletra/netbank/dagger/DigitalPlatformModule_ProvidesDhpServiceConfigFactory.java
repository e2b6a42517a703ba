package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

/**
 * Factory for ServiceConfigDhp. The Yello DHP factory above needs a ServiceConfigDhp provider, and
 * this class can supply it.
 */
public final class DigitalPlatformModule_ProvidesDhpServiceConfigFactory implements d_2<ServiceConfigDhp> {
    private final DigitalPlatformModule module;

    private final h_2<Environment> environmentProvider;

    public DigitalPlatformModule_ProvidesDhpServiceConfigFactory(DigitalPlatformModule module,
                                                               h_2<Environment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public ServiceConfigDhp get() {
        // The environment is read from its provider on every call, so the config is built from the
        // current provider value.
        return providesDhpServiceConfig(module, environmentProvider.get());
    }

    public static DigitalPlatformModule_ProvidesDhpServiceConfigFactory create(DigitalPlatformModule module,
                                                                             h_2<Environment> environmentProvider) {
        return new DigitalPlatformModule_ProvidesDhpServiceConfigFactory(module, environmentProvider);
    }

    /**
     * The static form takes an Environment directly. The module's config goes through g_2.f before
     * it is returned.
     */
    public static ServiceConfigDhp providesDhpServiceConfig(DigitalPlatformModule instance, Environment environment) {
        return g_2.f(instance.providesDhpServiceConfig(environment));
    }
}
