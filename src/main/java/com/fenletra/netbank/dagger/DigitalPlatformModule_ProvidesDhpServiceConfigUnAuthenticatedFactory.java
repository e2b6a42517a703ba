/*
 * Supplies the ServiceConfigDhpUnAuthenticated by delegating to
 * DigitalPlatformModule.providesDhpServiceConfigUnAuthenticated. It takes one Environment from a
 * provider whenever get() runs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigDhpUnAuthenticated;

public final class DigitalPlatformModule_ProvidesDhpServiceConfigUnAuthenticatedFactory implements Factory<ServiceConfigDhpUnAuthenticated> {
    private final DigitalPlatformModule module;

    /**
     * The only dependency. It is resolved lazily in get(), never in the constructor.
     */
    private final Provider<Environment> environmentProvider;

    public DigitalPlatformModule_ProvidesDhpServiceConfigUnAuthenticatedFactory(
            DigitalPlatformModule module,
            Provider<Environment> environmentProvider
    ) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public ServiceConfigDhpUnAuthenticated get() {
        // Resolves the Environment on every call and asks the module again. No config object is
        // kept by this factory.
        return providesDhpServiceConfigUnAuthenticated(module, environmentProvider.get());
    }

    public static DigitalPlatformModule_ProvidesDhpServiceConfigUnAuthenticatedFactory create(
            DigitalPlatformModule module,
            Provider<Environment> environmentProvider
    ) {
        return new DigitalPlatformModule_ProvidesDhpServiceConfigUnAuthenticatedFactory(module, environmentProvider);
    }

    public static ServiceConfigDhpUnAuthenticated providesDhpServiceConfigUnAuthenticated(
            DigitalPlatformModule instance,
            Environment environment
    ) {
        // Static so an already-resolved Environment can be passed in. checkNotNullFromProvides
        // throws a NullPointerException on a null module result.
        return Preconditions.checkNotNullFromProvides(instance.providesDhpServiceConfigUnAuthenticated(environment));
    }
}
