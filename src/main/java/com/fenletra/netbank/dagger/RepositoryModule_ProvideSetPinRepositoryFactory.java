/*
 * Supplies SetPinRepository instances that a RepositoryModule builds from a SetPinContentService.
 * Each get call resolves the content service through its provider and hands it to the static
 * provide method, which calls the module and throws NullPointerException if the module returns
 * null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.content.SetPinContentService;
import com.fenletra.repository.cardsettings.SetPinRepository;

public final class RepositoryModule_ProvideSetPinRepositoryFactory 
 implements Factory<SetPinRepository> {
    private final RepositoryModule module;

    /**
     * Yields the SetPinContentService that each get call passes to the module.
     */
    private final Provider<SetPinContentService> contentServiceProvider;

    public RepositoryModule_ProvideSetPinRepositoryFactory(RepositoryModule module,
            Provider<SetPinContentService> contentServiceProvider) {
        this.module = module;
        this.contentServiceProvider = contentServiceProvider;
    }

    @Override
    public SetPinRepository get() {
        return provideSetPinRepository(module, contentServiceProvider.get());
    }

    public static RepositoryModule_ProvideSetPinRepositoryFactory create(RepositoryModule module,
            Provider<SetPinContentService> contentServiceProvider) {
        return new RepositoryModule_ProvideSetPinRepositoryFactory(module, contentServiceProvider);
    }

    /**
     * Usable without the factory when a SetPinContentService is already at hand; it applies the
     * same null check as get.
     */
    public static SetPinRepository provideSetPinRepository(RepositoryModule module,
            SetPinContentService contentServiceProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideSetPinRepository(contentServiceProvider));
    }
}
