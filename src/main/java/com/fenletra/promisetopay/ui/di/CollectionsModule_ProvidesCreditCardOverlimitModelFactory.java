/*
 * Dagger factory for CreditCardOverlimitModel that combines a CollectionsRepository and a
 * CollectionsContentRepository through the module's providesCreditCardOverlimitModel. The
 * overlimit presenter factory takes this same model type through its own provider, so the model is
 * an input to that presenter. Both repositories are resolved only inside get, once each per call,
 * the repository first and the content repository second.
 */
package com.fenletra.promisetopay.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.promisetopay.business.model.CreditCardOverlimitModel;
import com.fenletra.promisetopay.data.repository.CollectionsContentRepository;
import com.fenletra.promisetopay.data.repository.CollectionsRepository;

public final class CollectionsModule_ProvidesCreditCardOverlimitModelFactory implements
        Factory<CreditCardOverlimitModel> {
    private final CollectionsModule module;

    private final Provider<CollectionsRepository> collectionsRepositoryProvider;

    private final Provider<CollectionsContentRepository> collectionsContentRepositoryProvider;

    public CollectionsModule_ProvidesCreditCardOverlimitModelFactory(
            CollectionsModule module,
            Provider<CollectionsRepository> collectionsRepositoryProvider,
            Provider<CollectionsContentRepository> collectionsContentRepositoryProvider) {
        this.module = module;
        this.collectionsRepositoryProvider = collectionsRepositoryProvider;
        this.collectionsContentRepositoryProvider = collectionsContentRepositoryProvider;
    }

    @Override
    public CreditCardOverlimitModel get() {
        // Nothing is stored between calls, so whether two models share repositories depends on how
        // those providers are scoped.
        return providesCreditCardOverlimitModel(
                module, collectionsRepositoryProvider.get(), collectionsContentRepositoryProvider.get());
    }

    public static CollectionsModule_ProvidesCreditCardOverlimitModelFactory create(
            CollectionsModule module,
            Provider<CollectionsRepository> collectionsRepositoryProvider,
            Provider<CollectionsContentRepository> collectionsContentRepositoryProvider) {
        return new CollectionsModule_ProvidesCreditCardOverlimitModelFactory(module, collectionsRepositoryProvider, collectionsContentRepositoryProvider);
    }

    public static CreditCardOverlimitModel providesCreditCardOverlimitModel(
            CollectionsModule instance, CollectionsRepository collectionsRepository,
            CollectionsContentRepository collectionsContentRepository) {
        // A null model from the module is reported as a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.providesCreditCardOverlimitModel(
                collectionsRepository, collectionsContentRepository));
    }
}
