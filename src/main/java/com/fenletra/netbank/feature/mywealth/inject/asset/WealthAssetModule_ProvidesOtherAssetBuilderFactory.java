/*
 * Creates the other-assets builder only when asked: it holds the module plus providers for the
 * news manager, reference data and disclaimers, and each get() resolves all three and delegates to
 * WealthAssetModule.providesOtherAssetBuilder. No result is cached here, so every call returns a
 * new OtherAssetBuilder.
 */
package com.fenletra.netbank.feature.mywealth.inject.asset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

/**
 * Requirement from Dagger.
 */
@SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:LineLength"})
public final class WealthAssetModule_ProvidesOtherAssetBuilderFactory implements Factory<BaseAssetBuilder<OtherAssetCollection, OtherAsset>> {
    // Target of the delegated call; a null module makes get() fail with a NullPointerException.
    private final WealthAssetModule module;

    private final Provider<NewsDataManager> newsDataManagerProvider;

    private final Provider<ReferenceData> referenceDataProvider;

    // Like the other two providers, it is asked again on each get(), so this factory never holds a
    // disclaimers object itself.
    private final Provider<DisclaimersData> disclaimerDataProvider;

    public WealthAssetModule_ProvidesOtherAssetBuilderFactory(WealthAssetModule module,
                                                              Provider<NewsDataManager> newsDataManagerProvider,
                                                              Provider<ReferenceData> referenceDataProvider,
                                                              Provider<DisclaimersData> disclaimerDataProvider) {
        this.module = module;
        this.newsDataManagerProvider = newsDataManagerProvider;
        this.referenceDataProvider = referenceDataProvider;
        this.disclaimerDataProvider = disclaimerDataProvider;
    }

    // Static factory that only stores its arguments; building the factory triggers no dependency
    // lookup.
    public static WealthAssetModule_ProvidesOtherAssetBuilderFactory create(
            WealthAssetModule module, Provider<NewsDataManager> newsDataManagerProvider, Provider<ReferenceData> referenceDataProvider, Provider<DisclaimersData> disclaimerDataProvider) {
        return new WealthAssetModule_ProvidesOtherAssetBuilderFactory(module, newsDataManagerProvider, referenceDataProvider, disclaimerDataProvider);
    }

    // Applies the module method to values already resolved, then rejects a null result with a
    // NullPointerException via checkNotNullFromProvides.
    public static BaseAssetBuilder<OtherAssetCollection, OtherAsset> providesOtherAssetBuilder(
            WealthAssetModule instance, NewsDataManager newsDataManager, ReferenceData referenceData, DisclaimersData disclaimersData) {
        return Preconditions.checkNotNullFromProvides(instance.providesOtherAssetBuilder(newsDataManager, referenceData, disclaimersData));
    }

    // Two consecutive calls give two separate OtherAssetBuilder objects, each from a fresh round
    // of provider lookups.
    @Override
    public BaseAssetBuilder<OtherAssetCollection, OtherAsset> get() {
        return providesOtherAssetBuilder(module, newsDataManagerProvider.get(), referenceDataProvider.get(), disclaimerDataProvider.get());
    }
}
