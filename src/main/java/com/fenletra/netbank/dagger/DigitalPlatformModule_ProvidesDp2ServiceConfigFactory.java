/*
 * Supplies the ServiceConfigDp2 by passing an Environment to
 * DigitalPlatformModule.providesDp2ServiceConfig. Several service factories in this package
 * declare a ServiceConfigDp2 dependency.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvidesDp2ServiceConfigFactory implements Factory<ServiceConfigDp2> {
    private final DigitalPlatformModule module;

    /**
     * Read per get() call. The Environment is never captured in the constructor.
     */
    private final Provider<Environment> environmentProvider;

    public DigitalPlatformModule_ProvidesDp2ServiceConfigFactory(DigitalPlatformModule module,
                                                               Provider<Environment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public ServiceConfigDp2 get() {
        // Calls the module again each time. This class keeps no copy of the config it returned.
        return providesDp2ServiceConfig(module, environmentProvider.get());
    }

    public static DigitalPlatformModule_ProvidesDp2ServiceConfigFactory create(DigitalPlatformModule module,
                                                                             Provider<Environment> environmentProvider) {
        return new DigitalPlatformModule_ProvidesDp2ServiceConfigFactory(module, environmentProvider);
    }

    public static ServiceConfigDp2 providesDp2ServiceConfig(DigitalPlatformModule instance, Environment environment) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException, so no
        // null config reaches any dependent.
        return Preconditions.checkNotNullFromProvides(instance.providesDp2ServiceConfig(environment));
    }
}
