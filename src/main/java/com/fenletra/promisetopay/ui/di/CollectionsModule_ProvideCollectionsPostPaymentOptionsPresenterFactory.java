/*
 * Dagger factory for CollectionsPostPaymentOptionsPresenter that feeds an analytics provider and a
 * content placeholders provider into the module's presenter method. Both providers are held
 * unresolved and are asked for values only inside get, once per call. They are resolved analytics
 * first, then placeholders, which matches the module method's parameter order. The static create
 * and provide methods let callers build the factory, or call the module directly without a factory
 * instance.
 */
package com.fenletra.promisetopay.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics;
import com.fenletra.promisetopay.ui.view.CollectionsPostPaymentOptionsPresenter;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class CollectionsModule_ProvideCollectionsPostPaymentOptionsPresenterFactory implements
        Factory<CollectionsPostPaymentOptionsPresenter> {
    private final CollectionsModule module;

    private final Provider<CollectionsAnalytics> analyticsProvider;

    private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

    public CollectionsModule_ProvideCollectionsPostPaymentOptionsPresenterFactory(
            CollectionsModule module,
            Provider<CollectionsAnalytics> analyticsProvider,
            Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    }

    @Override
    public CollectionsPostPaymentOptionsPresenter get() {
        // Nothing is cached here; each get resolves both dependencies again and calls the module
        // method again.
        return provideCollectionsPostPaymentOptionsPresenter(
                module, analyticsProvider.get(), contentPlaceholdersManagerProvider.get());
    }

    public static CollectionsModule_ProvideCollectionsPostPaymentOptionsPresenterFactory create(
            CollectionsModule module,
            Provider<CollectionsAnalytics> analyticsProvider,
            Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
        return new CollectionsModule_ProvideCollectionsPostPaymentOptionsPresenterFactory(
                module, analyticsProvider, contentPlaceholdersManagerProvider);
    }

    public static CollectionsPostPaymentOptionsPresenter provideCollectionsPostPaymentOptionsPresenter(
            CollectionsModule instance, CollectionsAnalytics analytics,
            ContentPlaceholdersManager contentPlaceholdersManager) {
        // A null return from the module method becomes a NullPointerException here instead of
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideCollectionsPostPaymentOptionsPresenter(
                analytics, contentPlaceholdersManager));
    }
}
