package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for ServiceConfigDp2. The DP2-based service factories here (Yello, BillSense, cash flow,
 * card limits, category and credit card) take a provider of this type.
 */
public final class DigitalPlatformModule_ProvidesDp2ServiceConfigFactory implements d_2<ServiceConfigDp2> {
    private final DigitalPlatformModule module;

    private final h_2<Environment> environmentProvider;

    public DigitalPlatformModule_ProvidesDp2ServiceConfigFactory(DigitalPlatformModule module,
                                                               h_2<Environment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public ServiceConfigDp2 get() {
        // The environment is read on each call, and nothing is kept in this class.
        return providesDp2ServiceConfig(module, environmentProvider.get());
    }

    public static DigitalPlatformModule_ProvidesDp2ServiceConfigFactory create(DigitalPlatformModule module,
                                                                             h_2<Environment> environmentProvider) {
        return new DigitalPlatformModule_ProvidesDp2ServiceConfigFactory(module, environmentProvider);
    }

    /**
     * The config from the module goes through g_2.f before it is handed back.
     */
    public static ServiceConfigDp2 providesDp2ServiceConfig(DigitalPlatformModule instance, Environment environment) {
        return g_2.f(instance.providesDp2ServiceConfig(environment));
    }
}
