/*
 * Binds each of six wealth asset kinds to its view builder, and exposes each builder only through
 * the generic BaseAssetBuilder type, keyed by a collection type and a single-asset type. Every
 * method takes the news manager, reference data and disclaimers, none of which this module
 * provides itself, so the graph it is installed in must bind them; the shares method also needs
 * DeviceUtils. No method carries a scope annotation, so each request builds a fresh builder.
 */
package com.fenletra.netbank.feature.mywealth.inject.asset;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAsset;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.news.NewsDataManager;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAsset;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.builders.CashAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.builders.LiabilityAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.builders.OtherAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.builders.PropertyAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.builders.ShareAssetBuilder;
import com.fenletra.netbank.feature.mywealth.view.builders.SuperAssetBuilder;
import dagger.Module;
import dagger.Provides;

/**
 * The methods are instance methods rather than static ones, so each matching factory holds a
 * WealthAssetModule reference and calls through it.
 */
@Module
@SuppressWarnings("checkstyle:magicnumber")
public class WealthAssetModule {

    /**
     * Consumers must ask for BaseAssetBuilder<CashAssetCollection, CashAsset>; the type arguments
     * are part of the binding key, and neither the raw type nor CashAssetBuilder itself is what
     * this method binds.
     */
    @Provides
    BaseAssetBuilder<CashAssetCollection, CashAsset> providesCashAssetBuilder(NewsDataManager newsDataManager,
                                                                              ReferenceData referenceData,
                                                                              DisclaimersData disclaimersData) {
        return new CashAssetBuilder(newsDataManager, referenceData, disclaimersData);
    }

    /**
     * Takes the same three inputs as the cash builder; only the type arguments set this binding
     * apart from the other five.
     */
    @Provides
    BaseAssetBuilder<LiabilityAssetCollection, LiabilityAsset> providesLiabilityAssetBuilder(
            NewsDataManager newsDataManager,
            ReferenceData referenceData,
            DisclaimersData disclaimersData) {
        return new LiabilityAssetBuilder(newsDataManager, referenceData, disclaimersData);
    }

    /**
     * Other assets get their own key pair, OtherAssetCollection with OtherAsset, so this binding
     * never collides with the cash or property ones.
     */
    @Provides
    BaseAssetBuilder<OtherAssetCollection, OtherAsset> providesOtherAssetBuilder(NewsDataManager newsDataManager,
                                                                                 ReferenceData referenceData,
                                                                                 DisclaimersData disclaimersData) {
        return new OtherAssetBuilder(newsDataManager, referenceData, disclaimersData);
    }

    /**
     * The only method here that also needs DeviceUtils, which it passes as the fourth constructor
     * argument after the shared three.
     */
    @Provides
    BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare> providesPortfolioShareAssetBuilder(
            NewsDataManager newsDataManager,
            ReferenceData referenceData,
            DisclaimersData disclaimersData,
            DeviceUtils deviceUtils) {
        return new ShareAssetBuilder(newsDataManager, referenceData, disclaimersData, deviceUtils);
    }

    @Provides
    BaseAssetBuilder<PropertyAssetCollection, PropertyAsset> providesPropertyAssetBuilder(
            NewsDataManager newsDataManager,
            ReferenceData referenceData,
            DisclaimersData disclaimersData) {
        return new PropertyAssetBuilder(newsDataManager, referenceData, disclaimersData);
    }

    /**
     * The generic order matches every other method here: collection type first, then the
     * single-asset type.
     */
    @Provides
    BaseAssetBuilder<SuperAssetCollection, SuperAsset> providesSuperAssetBuilder(NewsDataManager newsDataManager,
                                                                                 ReferenceData referenceData,
                                                                                 DisclaimersData disclaimersData) {
        return new SuperAssetBuilder(newsDataManager, referenceData, disclaimersData);
    }

}
