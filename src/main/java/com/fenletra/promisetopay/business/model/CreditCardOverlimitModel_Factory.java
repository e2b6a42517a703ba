/*
 * Builds a CreditCardOverlimitModel from two providers under Dagger's Factory contract. The
 * constructor and create only store the providers. Each get() asks both providers for a repository
 * and hands them to newInstance, which calls the model constructor. Nothing is kept between calls,
 * so every get() returns a new model.
 */
package com.fenletra.promisetopay.business.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.promisetopay.data.repository.CollectionsContentRepository;
import com.fenletra.promisetopay.data.repository.CollectionsRepository;

public final class CreditCardOverlimitModel_Factory
implements Factory<CreditCardOverlimitModel>
{
    private final Provider<CollectionsRepository> collectionsRepositoryProvider;

    private final Provider<CollectionsContentRepository> collectionsContentRepositoryProvider;

    @Override
    public CreditCardOverlimitModel get() {
        // The repositories are taken in constructor-parameter order: collections repository first,
        // then content repository.
        return CreditCardOverlimitModel_Factory.newInstance(this.collectionsRepositoryProvider.get(), this.collectionsContentRepositoryProvider.get());
    }

    public CreditCardOverlimitModel_Factory(Provider<CollectionsRepository> collectionsRepositoryProvider, Provider<CollectionsContentRepository> collectionsContentRepositoryProvider) {
        this.collectionsRepositoryProvider = collectionsRepositoryProvider;
        this.collectionsContentRepositoryProvider = collectionsContentRepositoryProvider;
    }

    /**
     * Static counterpart of the constructor that wraps the same two providers.
     */
    public static CreditCardOverlimitModel_Factory create(Provider<CollectionsRepository> collectionsRepositoryProvider, Provider<CollectionsContentRepository> collectionsContentRepositoryProvider) {
        return new CreditCardOverlimitModel_Factory(collectionsRepositoryProvider, collectionsContentRepositoryProvider);
    }

    /**
     * Skips the providers entirely, so a model can be built from repository instances already in
     * hand.
     */
    public static CreditCardOverlimitModel newInstance(CollectionsRepository collectionsRepository, CollectionsContentRepository collectionsContentRepository) {
        return new CreditCardOverlimitModel(collectionsRepository, collectionsContentRepository);
    }
}
