/*
 * Produces the shares builder when it is requested, and unlike the other asset factories it
 * carries a fourth provider, for DeviceUtils. Each get() resolves news manager, reference data,
 * disclaimers and DeviceUtils in that order and passes them to
 * WealthAssetModule.providesPortfolioShareAssetBuilder, which wraps them in a new
 * ShareAssetBuilder. The binding is keyed by PortfolioSharesAccountCollection and
 * FenleTraPortfolioShare.
 */
package com.fenletra.netbank.feature.mywealth.inject.asset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

/**
 * Requirement from Dagger.
 */
@SuppressWarnings({"checkstyle:MagicNumber", "checkstyle:LineLength"})
public final class WealthAssetModule_ProvidesPortfolioShareAssetBuilderFactory implements Factory<BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare>> {
    // Holder of providesPortfolioShareAssetBuilder; get() dereferences it on every call, so it
    // must not be null.
    private final WealthAssetModule module;

    private final Provider<NewsDataManager> newsDataManagerProvider;

    private final Provider<ReferenceData> referenceDataProvider;

    private final Provider<DisclaimersData> disclaimerDataProvider;

    // Extra dependency only this factory needs; if the graph cannot supply DeviceUtils, this
    // binding cannot be satisfied even though the other asset builders still can.
    private final Provider<DeviceUtils> deviceUtilsProvider;

    public WealthAssetModule_ProvidesPortfolioShareAssetBuilderFactory(WealthAssetModule module,
                                                                       Provider<NewsDataManager> newsDataManagerProvider,
                                                                       Provider<ReferenceData> referenceDataProvider,
                                                                       Provider<DisclaimersData> disclaimerDataProvider,
                                                                       Provider<DeviceUtils> deviceUtilsProvider) {
        this.module = module;
        this.newsDataManagerProvider = newsDataManagerProvider;
        this.referenceDataProvider = referenceDataProvider;
        this.disclaimerDataProvider = disclaimerDataProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    // Takes five arguments where its sibling factories take four; callers must pass the
    // DeviceUtils provider last.
    public static WealthAssetModule_ProvidesPortfolioShareAssetBuilderFactory create(
            WealthAssetModule module, Provider<NewsDataManager> newsDataManagerProvider, Provider<ReferenceData> referenceDataProvider, Provider<DisclaimersData> disclaimerDataProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        return new WealthAssetModule_ProvidesPortfolioShareAssetBuilderFactory(module, newsDataManagerProvider, referenceDataProvider, disclaimerDataProvider, deviceUtilsProvider);
    }

    // Static form taking already-resolved values, including DeviceUtils; a null from the module
    // would be turned into a NullPointerException by checkNotNullFromProvides.
    public static BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare> providesPortfolioShareAssetBuilder(
            WealthAssetModule instance, NewsDataManager newsDataManager, ReferenceData referenceData, DisclaimersData disclaimersData, DeviceUtils deviceUtils) {
        return Preconditions.checkNotNullFromProvides(instance.providesPortfolioShareAssetBuilder(newsDataManager, referenceData, disclaimersData, deviceUtils));
    }

    // All four providers are queried on each call, so three calls mean twelve lookups and three
    // distinct ShareAssetBuilder instances.
    @Override
    public BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare> get() {
        return providesPortfolioShareAssetBuilder(module, newsDataManagerProvider.get(), referenceDataProvider.get(), disclaimerDataProvider.get(), deviceUtilsProvider.get());
    }
}
