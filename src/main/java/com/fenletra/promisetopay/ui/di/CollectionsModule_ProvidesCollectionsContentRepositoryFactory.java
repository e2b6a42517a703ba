/*
 * Dagger factory for CollectionsContentRepository, which passes a ContentService from its provider
 * to the module's providesCollectionsContentRepository. get asks the provider for a service each
 * time it runs and caches nothing. The static methods allow creating the factory, or calling the
 * module without a factory instance.
 */
package com.fenletra.promisetopay.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.promisetopay.data.repository.CollectionsContentRepository;

public final class CollectionsModule_ProvidesCollectionsContentRepositoryFactory implements
        Factory<CollectionsContentRepository> {
    private final CollectionsModule module;

    private final Provider<ContentService> contentServiceProvider;

    public CollectionsModule_ProvidesCollectionsContentRepositoryFactory(
            CollectionsModule module, Provider<ContentService> contentServiceProvider) {
        this.module = module;
        this.contentServiceProvider = contentServiceProvider;
    }

    @Override
    public CollectionsContentRepository get() {
        return providesCollectionsContentRepository(module, contentServiceProvider.get());
    }

    public static CollectionsModule_ProvidesCollectionsContentRepositoryFactory create(
            CollectionsModule module, Provider<ContentService> contentServiceProvider) {
        return new CollectionsModule_ProvidesCollectionsContentRepositoryFactory(module, contentServiceProvider);
    }

    public static CollectionsContentRepository providesCollectionsContentRepository(
            CollectionsModule instance, ContentService contentService) {
        // Throws NullPointerException if the module returns null, so anything that injects the
        // repository receives a non-null value.
        return Preconditions.checkNotNullFromProvides(instance.providesCollectionsContentRepository(contentService));
    }
}
