/*
 * Supplies PreferenceCentreRepository instances from a RepositoryModule and a
 * PreferenceCentreService. The factory is built with create or its constructor. Each get call
 * resolves the service through its provider, and the static provide method passes it to the module
 * and turns a null result into a NullPointerException.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.preferencecentre.PreferenceCentreService;
import com.fenletra.repository.preferencecentre.PreferenceCentreRepository;

public final class RepositoryModule_ProvidePreferenceCentreRepositoryFactory 
 implements Factory<PreferenceCentreRepository> {
    private final RepositoryModule module;

    private final Provider<PreferenceCentreService> preferenceCentreServiceProvider;

    public RepositoryModule_ProvidePreferenceCentreRepositoryFactory(RepositoryModule module,
            Provider<PreferenceCentreService> preferenceCentreServiceProvider) {
        this.module = module;
        this.preferenceCentreServiceProvider = preferenceCentreServiceProvider;
    }

    @Override
    public PreferenceCentreRepository get() {
        return providePreferenceCentreRepository(module, preferenceCentreServiceProvider.get());
    }

    public static RepositoryModule_ProvidePreferenceCentreRepositoryFactory create(RepositoryModule module,
            Provider<PreferenceCentreService> preferenceCentreServiceProvider) {
        return new RepositoryModule_ProvidePreferenceCentreRepositoryFactory(module, preferenceCentreServiceProvider);
    }

    /**
     * This method can be called without a factory instance because it takes the resolved service
     * directly, so code that already holds a service can obtain the repository the same way get
     * does.
     */
    public static PreferenceCentreRepository providePreferenceCentreRepository(RepositoryModule module,
            PreferenceCentreService preferenceCentreServiceProvider) {
        return Preconditions.checkNotNullFromProvides(module.providePreferenceCentreRepository(preferenceCentreServiceProvider));
    }
}
